/*
 * Changes each setting through the real settings UI and checks where it takes effect: the calendar
 * page, the drawer, the converter, the night mode and a home-screen widget. openSettings must run
 * first. It launches the main activity, clicks its settings item and builds SettingsActivity from
 * the intent started for a result, keeping both controllers and that intent in fields. tap and
 * choose then work through the fragment's RecyclerView and list dialogs. back finishes the
 * settings screen, hands its result to the main activity and returns the recreated main activity
 * for checking.
 */
package three.one3.hijri.settings

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.colorpickerpreference.ColorPickerPreference
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import three.one3.hijri.Hijri
import three.one3.hijri.HijriApp
import three.one3.hijri.R
import three.one3.hijri.TestSupport
import three.one3.hijri.TestSupport.app
import three.one3.hijri.TestSupport.calendarPage
import three.one3.hijri.TestSupport.idle
import three.one3.hijri.TestSupport.launchApp
import three.one3.hijri.TestSupport.prefs
import three.one3.hijri.TestSupport.view
import three.one3.hijri.libs.zee.classes.typeface.ArabicShaping
import three.one3.hijri.libs.zee.classes.typeface.Typefaces
import three.one3.hijri.settings.utils.TimePreferenceDialogFragment
import three.one3.hijri.utils.HijriAdapter
import three.one3.hijri.widget.HijriWidget
import three.one3.hijri.widget.ShadowWidgetUpdates
import three.one3.hijri.widget.Widgets

/** Each setting changed on the settings screen the main menu opens, and read back where it takes effect. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Read again after back(), because the main activity is recreated when it gets the result.
     */
    private lateinit var main: ActivityController<Hijri>
    private lateinit var settings: ActivityController<SettingsActivity>
    /**
     * The request the settings screen was started with; back() delivers the result against it.
     */
    private lateinit var request: Intent

    /**
     * Computed on every access rather than cached, so it returns whatever fragment is in the
     * content frame now, including after the screen is recreated.
     */
    private val fragment get() = settings.get().supportFragmentManager.findFragmentById(android.R.id.content) as SettingsFragment

    /** The settings screen as the main screen's menu opens it. */
    private fun openSettings() {
        // Set before the app starts, so any exact-alarm check made while the screens run is
        // answered as allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = launchApp()
        shadowOf(main.get()).clickMenuItem(R.id.menu_prefs)
        idle()
        request = shadowOf(main.get()).nextStartedActivityForResult.intent
        assertEquals(SettingsActivity::class.java.name, request.component!!.className)
        settings = Robolectric.buildActivity(SettingsActivity::class.java, request).setup()
        idle()
    }

    /** Taps a preference's row in the list. */
    private fun tap(key: String) {
        val list = fragment.listView
        // The adapter maps a key to its position. Scrolling there first lets the row get a view
        // holder; an off-screen row would have none, and the !! below would fail.
        val position = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Picks the entry with that value in a list preference's dialog. */
    private fun choose(key: String, value: String) {
        // The index comes from the preference's values, so value "1" picks whichever row holds
        // that value, not necessarily row 1.
        val index = fragment.findPreference<ListPreference>(key)!!.findIndexOfValue(value)
        tap(key)
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick on the dialog's list selects the entry the way a user's tap would.
        list.performItemClick(list.getChildAt(index), index, index.toLong())
        idle()
    }

    /** Back to the main screen, which gets the settings screen's result. */
    private fun back(): Hijri {
        val before = main.get()
        val done = shadowOf(settings.get())
        // Goes through the back dispatcher rather than calling finish(), so any back callback the
        // activity registers runs first.
        settings.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(settings.get().isFinishing)
        assertEquals(Activity.RESULT_OK, done.resultCode)
        // The settings controller is torn down before the result reaches the main activity, in the
        // order a real return takes.
        settings.pause().stop().destroy()
        // Delivers the result to the old main instance; the main activity answers it by recreating
        // itself, which the next assertion requires.
        shadowOf(before).receiveResult(request, done.resultCode, done.resultIntent)
        idle()
        assertNotSame("the main screen is recreated", before, main.get())
        return main.get()
    }

    private fun hijriCellText(hijri: Hijri): String {
        // The grid starts on the Monday on or before the 1st of the month. If the 1st is a
        // Wednesday, the grid starts two days earlier and the 10th sits at index 11. start keeps
        // today's time of day, so the difference divides into whole days.
        val today = Calendar.getInstance()
        val start = (today.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            while (get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) add(Calendar.DAY_OF_MONTH, -1)
        }
        val index = ((today.timeInMillis - start.timeInMillis) / 86_400_000L).toInt()
        val grid = calendarPage(hijri).view(R.id.calendar) as RecyclerView
        // A leading "0" is dropped, so a cell shown as "05" compares equal to "5".
        return grid.getChildAt(index).findViewById<TextView>(R.id.hijri_date).text.toString().removePrefix("0")
    }

    /**
     * Resources for a copy of the configuration with the Arabic locale, so expected Arabic strings
     * can be fetched without changing the app's own locale.
     */
    private fun arabic() = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale("ar")) }).resources


    @Test
    fun languageSwitchesTheScreensToArabic() {
        val arabic = arabic()
        openSettings()
        choose("chooseLanguage", "ar")
        // The settings screen itself comes back in Arabic
        assertEquals(arabic.getString(R.string.pref_language), fragment.findPreference<Preference>("chooseLanguage")!!.title)
        assertEquals(arabic.getString(R.string.menu_prefs), settings.get().supportActionBar!!.title)

        val hijri = back()
        // The recreated main activity's configuration carries the chosen locale.
        assertEquals("ar", hijri.resources.configuration.locales[0].language)
        val page = calendarPage(hijri)
        val week = page.view(R.id.calendarweek) as RecyclerView
        // The week header's first seven children are the weekday names; they must equal the Arabic
        // weekdays array in order.
        val header = (0 until 7).map { (week.getChildAt(it) as TextView).text.toString() }
        assertEquals(arabic.getStringArray(R.array.weekdays).toList(), header)
        // Each name must start with a character from the Arabic Unicode block U+0600 to U+06FF.
        assertTrue(header.all { it[0] in '\u0600'..'\u06FF' })
        // Index 0 is the day, 1 the month and 2 the year. The month is 1-based, hence the - 1 when
        // indexing the month-name array.
        val h = TestSupport.hijriToday(0)
        assertTrue((page.view(R.id.hijriCurrentMonth) as TextView).text.contains(arabic.getStringArray(R.array.hijriMonths)[h[1] - 1]))
        assertEquals(arabic.getString(R.string.menu_converter), hijri.findViewById<TextView>(R.id.menu_converter).text.toString())
        // Its texts are drawn in the Arabic font of the assets
        val font = Typefaces.get(app, "fonts/droidnaskh.ttf")
        assertNotNull(font)
        // assertSame requires the view to hold the very instance Typefaces returns, not just an
        // equal font.
        assertSame(font, (page.view(R.id.hijriCurrentMonth) as TextView).typeface)
    }

    @Test
    fun arabicNumeralsSwitchTheCalendarsHijriDigits() {
        openSettings()
        val h = TestSupport.hijriToday(0)[0]
        // With the default settings, today's cell shows the day number formatted for the ar-EG
        // locale.
        assertEquals(NumberFormat.getInstance(Locale("ar", "EG")).format(h), hijriCellText(main.get()))
        // The tap turns the switch off. The value is read with a default of true, so a missing key
        // would also fail the check.
        tap("enableArabicNumerals")
        assertEquals(false, prefs.getBoolean("enableArabicNumerals", true))
        // The recreated main activity then shows the day in plain digits.
        assertEquals(h.toString(), hijriCellText(back()))
    }

    @Test
    fun themeSetsTheNightModeAtOnceAndAtTheNextStart() {
        openSettings()
        choose("setTheme", "Dark")
        // The night mode changes as soon as the entry is picked, before the settings screen is
        // left.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val hijri = back()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, hijri.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)

        // The mode is reset and the application's onCreate is run again, as at a cold start. It
        // must restore dark mode from the stored preference.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        (app as HijriApp).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun hijriAdjustmentShiftsTheCalendarDrawerAndConverter() {
        openSettings()
        // After adjustment "1", hijriToday(1) gives the expected values everywhere below.
        choose("adjust_date", "1")
        val hijri = back()
        val h = TestSupport.hijriToday(1)
        assertEquals(NumberFormat.getInstance(Locale("ar", "EG")).format(h[0]), hijriCellText(hijri))

        // Drawer rows read "d Month yyyy | hd HMonth hy"
        val adapter = HijriAdapter(app)
        val list = hijri.findViewById<RecyclerView>(R.id.drawer_events)
        val row = TestSupport.rows(list).first()
        val (gregorian, shown) = row.findViewById<TextView>(R.id.summaryDate).text.split(" | ")
        val (d, m, y) = gregorian.split(" ")
        // The row's Gregorian half is converted on its own with HijriAdapter; indexOf is 0-based,
        // so + 1 turns the month name into its month number. The drawer's Hijri half must match
        // the result.
        val e = adapter.chrToIsl(y.toInt(), app.resources.getStringArray(R.array.months).indexOf(m) + 1, d.toInt(), 1)
        assertEquals("${e[0]} ${adapter.getHijriMonthName(e[1])} ${e[2]}", shown)

        shadowOf(hijri).clickMenuItem(R.id.menu_converter)
        idle()
        // The converter opens on today, so its text must equal today's adjusted Hijri date in the
        // same "day Month year" form.
        assertEquals("${h[0]} ${adapter.getHijriMonthName(h[1])} ${h[2]}", hijri.findViewById<TextView>(R.id.atext).text.toString())
    }

    @Test
    fun firstDayOfTheWeekStartsTheCalendarsRows() {
        openSettings()
        // With value "1" the rows start on Sunday, so the first header cell is the first entry of
        // the Sunday-first weekday array.
        choose("first_dayWeek", "1")
        val week = calendarPage(back()).view(R.id.calendarweek) as RecyclerView
        assertEquals(app.resources.getStringArray(R.array.weekdaysSun)[0], (week.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun notificationTimeIsSetInItsDialogAndShownAsTheSummary() {
        openSettings()
        // Notifications are switched on before the time row is tapped.
        tap("enable_notifications")
        tap("notification_time")
        // The time dialog is a fragment on the settings fragment's parent manager; single() fails
        // unless exactly one is shown.
        val dialog = fragment.parentFragmentManager.fragments.filterIsInstance<TimePreferenceDialogFragment>().single()
        dialog.requireDialog().findViewById<TimePicker>(R.id.timePicker).apply { hour = 19; minute = 5 }
        (dialog.requireDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // 19:05 is stored as "7:5:1", with the hour on a 12-hour clock and the minute unpadded,
        // while the summary formats it as "7:05 PM".
        assertEquals("7:5:1", prefs.getString("notification_time", null))
        assertEquals("7:05 PM", fragment.findPreference<Preference>("notification_time")!!.summary)
    }

    @Test
    @Config(shadows = [ShadowWidgetUpdates::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun widgetIsRedrawnWithTheChangedBackgroundAdjustmentColourAndLanguage() {
        Widgets.freshWorkManager()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // As a launcher that inflates the widget afresh for each update
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        // Binds one widget for HijriWidget; every later check reads its current views back by this
        // id.
        val id = widgets.createWidget(HijriWidget::class.java, R.layout.widget_layout)
        // Waits until the widget shows today's unadjusted date, so each later change is measured
        // from a known state.
        Widgets.waitFor { Widgets.texts(widgets.getViewFor(id)) == Widgets.today(0) }
        openSettings()

        // Colour entry "1" must give an opaque 0xFF303030 background.
        choose("change_color", "1")
        Widgets.waitFor { Widgets.backgroundColor(widgets.getViewFor(id)) == 0xFF303030.toInt() }
        assertEquals(0xFF303030.toInt(), Widgets.backgroundColor(widgets.getViewFor(id)))
        // The date and the tap stay
        assertEquals(Widgets.today(0), Widgets.texts(widgets.getViewFor(id)))
        // A click on the widget's root starts the main activity; the started intent is read from
        // the application.
        widgets.getViewFor(id).findViewById<View>(R.id.widget_layout).performClick()
        assertEquals(Hijri::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The adjustment reaches the widget without anything being reopened; the widget then shows
        // hijriToday(1).
        choose("adjust_date", "1")
        Widgets.waitFor { Widgets.texts(widgets.getViewFor(id)) == Widgets.today(1) }
        assertEquals(Widgets.today(1), Widgets.texts(widgets.getViewFor(id)))

        tap("colorPicker")
        // The picker view is set to pure red directly, and the dialog's positive button then
        // commits it.
        fragment.findPreference<ColorPickerPreference>("colorPicker")!!.getColorPickerView().selectByHsvColor(Color.RED)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The colour actually stored is the one the widget must show.
        val chosen = prefs.getInt("colorPicker", 0)
        val date = { widgets.getViewFor(id).findViewById<TextView>(R.id.hijriDate) }
        Widgets.waitFor { date().currentTextColor == chosen }
        // Rules out a pass where the widget still shows its default colour.
        assertTrue(chosen != app.getColor(R.color.holo_blue))
        assertEquals(chosen, date().currentTextColor)
        // The same colour fills the background of the month label.
        assertEquals(chosen, (widgets.getViewFor(id).findViewById<View>(R.id.hijriMonth).background as ColorDrawable).color)

        choose("chooseLanguage", "ar")
        // The short Arabic name of the adjusted month. The widget shows it in shaped form, so it
        // is compared after ArabicShaping.shape.
        val month = arabic().getStringArray(R.array.hijriMonthsShort)[TestSupport.hijriToday(1)[1] - 1]
        val label = { widgets.getViewFor(id).findViewById<TextView>(R.id.hijriMonth).text.toString() }
        Widgets.waitFor { label() == ArabicShaping.shape(month) }
        assertEquals(ArabicShaping.shape(month), label())
    }
}
