/*
 * Wraps the app's default SharedPreferences with getter and setter pairs for most settings, each
 * keyed by a constant declared at the top of the object. Every call fetches the instance afresh
 * from the passed Context, so nothing is cached here and callers may pass any Context. Getters
 * supply a fallback when a key is absent, and setters write through the core-ktx edit block.
 * Notification time is the one composite value: it is stored as an "hour:minute:amPm" string and
 * parsed back into TimePreference.TimeData. resetPrefsToDefault wipes every key, so all getters
 * then return their fallbacks.
 */
package three.one3.hijri.settings.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import three.one3.hijri.R
import three.one3.hijri.settings.utils.TimePreference

object SharedPreferencesHelper {

    /**
     * Renaming any key string orphans values already saved under the old name, and the matching
     * getter would silently return its fallback.
     */
    const val KEY_HIJRI_ADJUST_PREFERENCE = "adjust_date"
    const val KEY_COLOR_PREFERENCE = "change_color"
    const val KEY_THEME_PREFERENCE = "setTheme"
    const val KEY_FIRST_DAY_PREFERENCE = "first_dayWeek"
    const val KEY_ENABLE_NOTIFICATION_PREFERENCE = "enable_notifications"
    const val KEY_NOTIFICATION_TIME_PREFERENCE = "notification_time"
    const val KEY_NOTIFICATION_DAY_PREFERENCE = "notification_days"
    const val KEY_LANGUAGE_PREFERENCE = "chooseLanguage"
    const val KEY_ENABLE_ARABIC_NUMERALS_PREFERENCE = "enableArabicNumerals"
    const val KEY_TEXT_COLOR_PREFERENCE = "colorPicker"

    const val checkPackageExists = "packageExists"

    const val keyEnableListviewPreference = "enable_listView"

    // Get shared preferences instance
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun getThemePreference(context: Context): String {
        // The !! holds because a non-null default is passed, and a setter given null removes the
        // key rather than storing null, so the default comes back.
        return getSharedPreferences(context)
            .getString(KEY_THEME_PREFERENCE, "System")!!
    }

    fun setThemePreference(context: Context, theme: String?) {
        getSharedPreferences(context)
            .edit {
                putString(KEY_THEME_PREFERENCE, theme)
            }
    }

    fun getEnableArabicNumeralsPreference(context: Context): Boolean {
        return getSharedPreferences(context)
            .getBoolean(KEY_ENABLE_ARABIC_NUMERALS_PREFERENCE, true)
    }

    fun setEnableArabicNumeralsPreference(context: Context, enableNumerals: Boolean) {
        getSharedPreferences(context)
            .edit {
                putBoolean(KEY_ENABLE_ARABIC_NUMERALS_PREFERENCE, enableNumerals)
            }
    }

    fun getColorPreference(context: Context): String {
        return getSharedPreferences(context)
            .getString(KEY_COLOR_PREFERENCE, "0")!!
    }

    fun setColorPreference(context: Context, color: String?) {
        getSharedPreferences(context)
            .edit {
                putString(KEY_COLOR_PREFERENCE, color)
            }
    }

    fun getTextColorPreference(context: Context): Int {
        return getSharedPreferences(context)
            .getInt(KEY_TEXT_COLOR_PREFERENCE, context.getColor(R.color.holo_blue))
    }

    fun setTextColorPreference(context: Context, textColor: Int) {
        getSharedPreferences(context)
            .edit {
                putInt(KEY_TEXT_COLOR_PREFERENCE, textColor)
            }
    }

    fun getHijriAdjustPreference(context: Context): String {
        return getSharedPreferences(context)
            .getString(KEY_HIJRI_ADJUST_PREFERENCE, "0")!!
    }

    fun setHijriAdjustPreference(context: Context, adjustedDate: String?) {
        getSharedPreferences(context)
            .edit {
                putString(KEY_HIJRI_ADJUST_PREFERENCE, adjustedDate)
            }
    }

    fun getFirstDayPreference(context: Context): String {
        return getSharedPreferences(context)
            .getString(KEY_FIRST_DAY_PREFERENCE, "en")!!
    }

    fun setFirstDayPreference(context: Context, firstDay: String?) {
        getSharedPreferences(context)
            .edit {
                putString(KEY_FIRST_DAY_PREFERENCE, firstDay)
            }
    }

    fun getEnableNotificationPreference(context: Context): Boolean {
        return getSharedPreferences(context)
            .getBoolean(KEY_ENABLE_NOTIFICATION_PREFERENCE, false)
    }

    fun setEnableNotificationPreference(context: Context, enableNotif: Boolean) {
        getSharedPreferences(context)
            .edit {
                putBoolean(KEY_ENABLE_NOTIFICATION_PREFERENCE, enableNotif)
            }
    }

    fun getNotificationTimePreference(context: Context): TimePreference.TimeData? {
        // Reads the string written by setNotificationTimePreference: "9:30:1" splits to ["9",
        // "30", "1"] and returns TimeData(9, 30, 1).
        val time = getSharedPreferences(context)
            .getString(KEY_NOTIFICATION_TIME_PREFERENCE, null)
        if(time != null) {
            // dropLastWhile strips empty trailing pieces, so "9:30:" leaves two parts and falls
            // through to null instead of reaching toInt.
            val parts = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size == 3) {
                // toInt throws NumberFormatException for a non-numeric part, so only strings whose
                // three parts are all numeric reach the constructor.
                val hour = parts[0].toInt()
                val minute = parts[1].toInt()
                val amPm = parts[2].toInt()
                return TimePreference.TimeData(hour, minute, amPm)
            }
        }
        // Null means either that no time has been saved or that the stored string does not have
        // exactly three parts.
        return null
    }

    fun setNotificationTimePreference(context: Context, timeData: TimePreference.TimeData) {
        getSharedPreferences(context)
            .edit {
                // This is the same colon-separated order that TimePreference persists and that
                // getNotificationTimePreference parses, so a format change has to be made in all
                // three places.
                putString(
                    KEY_NOTIFICATION_TIME_PREFERENCE,
                    timeData.hour.toString() + ":" + timeData.minute + ":" + timeData.amPm
                )
            }
    }

    fun getNotificationDayPreference(context: Context): String {
        return getSharedPreferences(context)
            .getString(KEY_NOTIFICATION_DAY_PREFERENCE, "0")!!
    }

    fun setNotificationDayPreference(context: Context, notifDay: String?) {
        getSharedPreferences(context)
            .edit {
                putString(KEY_NOTIFICATION_DAY_PREFERENCE, notifDay)
            }
    }

    fun getLanguagePreference(context: Context): String {
        return getSharedPreferences(context)
            .getString(KEY_LANGUAGE_PREFERENCE, "en")!!
    }

    fun setLanguagePreference(context: Context, language: String?) {
        getSharedPreferences(context)
            .edit {
                putString(KEY_LANGUAGE_PREFERENCE, language)
            }
    }

    fun resetPrefsToDefault(context: Context) {
        getSharedPreferences(context)
            .edit {
                // clear removes every key in the default preferences file, not only the ones named
                // here, so each getter above afterwards returns its fallback.
                clear()
            }
    }
}
