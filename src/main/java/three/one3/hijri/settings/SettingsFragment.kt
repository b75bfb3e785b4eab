/*
 * Shows the app's preference screen and turns each change into stored settings, a new locale or
 * night mode, widget redraws and rescheduled notifications. onCreatePreferences loads the screen
 * and walks it through initSummary, which descends into categories and calls updatePreferences
 * with isUpdate false, so only summaries are set. While the fragment is resumed it listens for
 * SharedPreferences changes, and each changed key goes to updatePreferences with isUpdate true.
 * That call writes the value through SharedPreferencesHelper, may redraw every placed HijriWidget,
 * and then recreates the activity. A TimePreference opens TimePreferenceDialogFragment instead of
 * the default dialog.
 */
package three.one3.hijri.settings

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat

import com.skydoves.colorpickerpreference.ColorPickerPreference
import com.yariksoffice.lingver.Lingver

import three.one3.hijri.R
import three.one3.hijri.libs.preference.NotificationScheduler
import three.one3.hijri.settings.helper.SharedPreferencesHelper
import three.one3.hijri.settings.utils.TimePreference
import three.one3.hijri.settings.utils.TimePreferenceDialogFragment
import three.one3.hijri.utils.di.Injectable
import three.one3.hijri.widget.HijriWidget

import timber.log.Timber

class SettingsFragment : PreferenceFragmentCompat(), Injectable,
        SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {
    /**
     * Assigned in onCreatePreferences; the listener and updateWidget read it, so they rely on that
     * call having run first.
     */
    private lateinit var preferenceContext: Context
    private var info: PackageInfo? = null
    private var config: Configuration? = null
    /**
     * Parsed from the "change_color" list value, so that value must be an integer string;
     * otherwise toInt throws and the catch in updatePreferences swallows it.
     */
    private var widgetBackground = 0
    private var textColor = 0

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences)
        preferenceContext = preferenceManager.context
        val screen = preferenceManager.preferenceScreen
        val pm = preferenceContext.packageManager

        try {
            info = pm.getPackageInfo(preferenceContext.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // The stored colour is read first so the picker opens on the saved text colour rather than
        // its XML default.
        textColor = SharedPreferencesHelper.getTextColorPreference(preferenceContext)
        val colorPicker = findPreference<ColorPickerPreference>("colorPicker")
        colorPicker?.defaultColor = textColor

        // Only the top-level preferences are visited here; initSummary reaches preferences nested
        // in categories by recursion.
        val count = preferenceScreen.preferenceCount
        for (i in 0 until count) {
            val p = preferenceScreen.getPreference(i)
            initSummary(preferenceContext, p)
        }
        setPreferenceScreen(screen)
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so changes made while the fragment is
        // paused are not handled.
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        preferenceScreen.sharedPreferences
                ?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null key returns without action. If findPreference finds no preference for the key, no
        // branch in updatePreferences matches, but the activity is still recreated.
        updatePreferences(preferenceContext, findPreference(key ?: return), true)
    }


    /**
     * isUpdate false only refreshes summaries; true also persists the value, triggers side effects
     * and recreates the activity at the end.
     */
    private fun updatePreferences(context: Context, pref: Preference?, isUpdate: Boolean) {
        config = context.resources.configuration
        try {
            val thisWidget = ComponentName(context, HijriWidget::class.java)
            val manager = AppWidgetManager.getInstance(context)
            if (pref is ListPreference) {
                // The summary shows the entry label, not the stored value.
                pref.setSummary(pref.entry)
                if (isUpdate) {
                    when (pref.key) {
                        "notification_days" -> {
                            SharedPreferencesHelper.setNotificationDayPreference(
                                    context,
                                    pref.value)
                        }
                        "chooseLanguage" -> {
                            val value = pref.value
                            updateLanguage(context, value)
                            updateWidget(manager, thisWidget)
                        }
                        "change_color" -> {
                            val value: String = pref.value
                            widgetBackground = value.toInt()
                            SharedPreferencesHelper.setColorPreference(context, widgetBackground.toString())
                            updateWidget(manager, thisWidget)
                        }

                        "adjust_date" -> {
                            SharedPreferencesHelper.setHijriAdjustPreference(context, pref.value)
                            updateWidget(manager, thisWidget)
                        }
                        "setTheme" -> {
                            val value = pref.value
                            setAppTheme(context, value)
                        }
                    }
                }
            } else if (pref is SwitchPreferenceCompat) {
                if (isUpdate) {
                    when (pref.key) {
                        "enable_notifications" -> {
                            SharedPreferencesHelper.setEnableNotificationPreference(context,
                                    pref.isChecked)
                        }
                        "enableArabicNumerals" -> {
                            SharedPreferencesHelper.setEnableArabicNumeralsPreference(context,
                                    pref.isChecked)
                        }
                    }
                }
            } else if (pref is ColorPickerPreference) {
                if (isUpdate) {
                    if (pref.key == "colorPicker") {
                        // The colour comes from the picker view rather than from the preference's
                        // stored value.
                        textColor = pref.getColorPickerView().color
                        Log.d("PREFERENCE","Text Color Preference $textColor")
                        SharedPreferencesHelper.setTextColorPreference(context, textColor)

                        updateWidget(manager, thisWidget)
                    }
                }
            } else if (pref is TimePreference) {
                // The summary is built from the stored pair. For example, hour 7, minute 5 and
                // amPm 1 give "7:05 PM"; the hour is not padded. A null pair leaves the summary
                // unchanged and schedules nothing.
                val timePair = SharedPreferencesHelper.getNotificationTimePreference(context)
                if (timePair != null) {
                    val period = if (timePair.amPm == 0) "AM" else "PM"
                    pref.summary = "${timePair.hour}:${"%02d".format(timePair.minute)} $period"

                    if (isUpdate) {
                        SharedPreferencesHelper.setNotificationTimePreference(context, timePair)
                        // Existing notifications are cancelled before new ones are scheduled, so
                        // alarms for the old time do not remain beside the new ones.
                        NotificationScheduler.cancelAllNotifications(context)
                        NotificationScheduler.scheduleNotifications(context)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs even after a caught exception. The initial summary pass uses false, so
        // building the screen does not recreate the activity in a loop.
        if (isUpdate) {
            activity?.recreate()
        }
    }


    override fun onDisplayPreferenceDialog(preference: Preference) {
        if (preference is TimePreference) {
            // The key tells the dialog which preference to edit, and the target fragment is how it
            // reaches back to this fragment.
            val fragment = TimePreferenceDialogFragment.newInstance(preference.getKey())
            fragment.setTargetFragment(this, 0)
            // If fragmentManager is null, no dialog is shown.
            fragmentManager?.let { fragment.show(it, null) }
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    private fun initSummary(c: Context, p: Preference) {
        if (p is PreferenceCategory) {
            val size = p.preferenceCount
            for (i in 0 until size) {
                val preference = p.getPreference(i)
                initSummary(c, preference)
            }
        } else {
            updatePreferences(c, p, false)
        }
    }


    override fun onPreferenceClick(preference: Preference): Boolean {
        // Returning false leaves the click to the preference's default handling.
        return false
    }

    private fun updateLanguage(context: Context, langCode: String) {
        // The code stores the language before applying it, so later reads of the preference see
        // the new code.
        SharedPreferencesHelper.setLanguagePreference(context, langCode)
        Lingver.getInstance().setLocale(context, langCode)
        Timber.d("Language Updated Code is: ${SharedPreferencesHelper.getLanguagePreference(context)}")
    }

    private fun setAppTheme(context: Context, theme: String) {
        SharedPreferencesHelper.setThemePreference(context, theme)
        Log.d("THEME", "Theme: $theme")
        // The mode is reset to follow the system first, so a theme value other than "Dark" or
        // "Light" leaves it at that reset value.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // This is needed because the reset above leaves the system-following mode in place for any
        // other theme value.
        when(theme) {
            "Dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "Light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // Recreating the activity makes the new night mode take effect on this screen.
        this.activity?.recreate()
    }

    private fun updateWidget(manager: AppWidgetManager, thisWidget: ComponentName) {
        // When no widget is placed, the array is empty and nothing is redrawn.
        val appWidgetIds = manager.getAppWidgetIds(thisWidget)
        if (appWidgetIds.isNotEmpty()) {
            val widget = HijriWidget()
            // onUpdate is called directly on a new HijriWidget instance with this fragment's
            // context, rather than through an update broadcast.
            widget.onUpdate(preferenceContext, manager, appWidgetIds)
        }
    }
}
