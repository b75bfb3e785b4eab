/*
 * Robolectric checks of the month calendar screen, each launching the app and reading views off
 * the page that calendarPage returns. Expected values are computed independently. gridStart finds
 * the date of the first grid cell, and each test then moves one day forward per cell, so cell i is
 * compared with gridStart plus i days. HijriAdapter and EventsRepository give the Hijri date and
 * event colour of that day. Preferences and user events are written before launchApp, so the
 * screen reads them when it is built. The date picker test swaps the JVM default time zone and
 * restores it in a finally block, because that setting outlives the test.
 */
package three.one3.hijri.calendar

import android.content.ContentValues
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import three.one3.hijri.R
import three.one3.hijri.TestSupport
import three.one3.hijri.TestSupport.app
import three.one3.hijri.TestSupport.calendarPage
import three.one3.hijri.TestSupport.idle
import three.one3.hijri.TestSupport.launchApp
import three.one3.hijri.TestSupport.navController
import three.one3.hijri.TestSupport.prefs
import three.one3.hijri.TestSupport.view
import three.one3.hijri.calendar.adapter.CalendarFragmentPagerAdapter
import three.one3.hijri.events.helper.EventHelper
import three.one3.hijri.events.repository.EventsRepository
import three.one3.hijri.userevents.contentprovider.UserEventsContentProvider
import three.one3.hijri.utils.BundleKeys
import three.one3.hijri.utils.HijriAdapter

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    /**
     * Separate instances over the application context, used only to compute expected values; the
     * Arabic (Egypt) formatter renders day numbers in the digits the Hijri label is expected to
     * show.
     */
    private val hijri = HijriAdapter(app)
    private val events = EventsRepository(app, EventHelper())
    private val arabic = NumberFormat.getInstance(Locale("ar", "EG"))

    /**
     * Resolves a colour resource to its ARGB int, so it can be compared with ColorDrawable.color.
     */
    private fun color(id: Int) = app.getColor(id)

    /** The first grid cell: the week's first day (Monday, or Saturday) on or before the 1st. */
    private fun gridStart(firstDay: Int): Calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        // Steps back from the 1st of the current month, in the default time zone, until the
        // weekday matches. For example, with the 1st on a Friday and firstDay MONDAY it moves back
        // four days. It stops within six steps, and takes none when the 1st already falls on
        // firstDay.
        while (get(Calendar.DAY_OF_WEEK) != firstDay) add(Calendar.DAY_OF_MONTH, -1)
    }

    @Test
    fun monthGridShowsBothCalendarsTodayEventsAndTheCrescent() {
        val page = calendarPage(launchApp().get())
        val grid = page.view(R.id.calendar) as RecyclerView
        val week = page.view(R.id.calendarweek) as RecyclerView
        // No first-day preference is set, so the header is expected to match the weekdays array
        // and the grid to start on a Monday.
        assertEquals(app.resources.getStringArray(R.array.weekdays).toList(),
            (0 until 7).map { (week.getChildAt(it) as TextView).text.toString() })

        val today = Calendar.getInstance()
        val day = gridStart(Calendar.MONDAY)
        // The grid holds whole weeks only.
        assertEquals(0, grid.childCount % 7)
        for (i in 0 until grid.childCount) {
            val cell = grid.getChildAt(i)
            // chrToIsl takes a 1-based month, hence the +1; its result is read as Hijri day, month
            // and year at indices 0, 1 and 2.
            val h = hijri.chrToIsl(day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH], 0)
            val hijriText = cell.findViewById<TextView>(R.id.hijri_date).text
            assertEquals(day[Calendar.DAY_OF_MONTH].toString(), cell.findViewById<TextView>(R.id.gregorian_date).text.toString())
            // The label may carry a leading "0" that the formatter does not produce, so it is
            // dropped before comparing.
            assertEquals(arabic.format(h[0]), hijriText.toString().removePrefix("0"))
            // On the 1st of a Hijri month, the label's first character must carry an ImageSpan,
            // the crescent.
            if (h[0] == 1) assertTrue((hijriText as Spanned).getSpans(0, 1, ImageSpan::class.java).isNotEmpty())
            val background = (cell.background as? ColorDrawable)?.color
            // Cases are checked in order. A cell outside the current month gets the out-of-month
            // colour even on an event day, today's highlight wins over event colours, and event
            // colours 4 and 5 map to dark gray and dark green. Today is matched by day of month
            // only after the month check has passed.
            val expected = when {
                day[Calendar.MONTH] != today[Calendar.MONTH] -> R.color.md_theme_surfaceContainer_highContrast
                day[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH] -> R.color.holo_light_selected
                events.getEventColor(h[0], h[1]) == 4 -> R.color.dark_gray
                events.getEventColor(h[0], h[1]) == 5 -> R.color.dark_green
                else -> null
            }
            if (expected != null) assertEquals("cell $i", color(expected), background)
            else assertTrue("cell $i", background !in listOf(R.color.holo_light_selected, R.color.dark_gray, R.color.dark_green).map(::color))
            // Keeps day in step with the next cell index.
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    @Test
    fun weekStartsOnTheChosenDay() {
        // The value "2" is expected to start weeks on Saturday; commit() writes it synchronously,
        // before the screen is launched and reads it.
        prefs.edit().putString("first_dayWeek", "2").commit()
        val page = calendarPage(launchApp().get())
        val week = page.view(R.id.calendarweek) as RecyclerView
        assertEquals(app.resources.getStringArray(R.array.weekdaysSat)[0], (week.getChildAt(0) as TextView).text.toString())
        val first = (page.view(R.id.calendar) as RecyclerView).getChildAt(0).findViewById<TextView>(R.id.gregorian_date)
        // The first cell must show the Saturday on or before the 1st.
        assertEquals(gridStart(Calendar.SATURDAY)[Calendar.DAY_OF_MONTH].toString(), first.text.toString())
    }

    @Test
    fun monthTitleOpensTheDatePickerAndTheChosenMonthIsShown() {
        // West of UTC, where the picker's UTC midnight of the 1st is still the day before
        val zone = TimeZone.getDefault()
        // The default zone is JVM-wide, so it is restored even when an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try { pickTheFirstOfNextMonth() } finally { TimeZone.setDefault(zone) }
    }

    private fun pickTheFirstOfNextMonth() {
        val activity = launchApp().get()
        val page = calendarPage(activity)
        page.view(R.id.currentMonth).performClick()
        idle()
        // Clicking the month title shows a MaterialDatePicker in the page's child fragment manager
        // under the tag "Dialog".
        val picker = page.childFragmentManager.findFragmentByTag("Dialog") as MaterialDatePicker<*>
        val dialog = picker.requireDialog()
        dialog.findViewById<android.view.View>(R.id.month_navigation_next).performClick()
        idle()
        // Day cells of the month now shown
        val days = ArrayList<AdapterView<*>>()
        // Collects every month grid in the dialog's view tree that is visible on screen; the first
        // match is taken as the grid of the month now shown.
        fun find(v: android.view.View) {
            if (v.id == R.id.month_grid && v.getGlobalVisibleRect(android.graphics.Rect())) days.add(v as AdapterView<*>)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(dialog.window!!.decorView)
        // Positions before the 1st hold null items, so the first non-null position is day 1 of
        // next month.
        days.first().performItemClick(null, (0 until days.first().count).first { days.first().getItemAtPosition(it) != null }, 0)
        dialog.findViewById<android.view.View>(R.id.confirm_button).performClick()
        idle()
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        // Each pager page is one month away from STARTING_POSITION, so choosing next month moves
        // exactly one page.
        assertEquals(CalendarFragmentPagerAdapter.STARTING_POSITION + 1, pager.currentItem)
        // Setting the 1st before adding a month keeps, for example, 31 January from rolling past
        // February into March.
        val next = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }
        // The expected title is the long month name in the default locale, a space, then the year,
        // read from the page at offset 1.
        assertEquals(next.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + next[Calendar.YEAR],
            (calendarPage(activity, 1).view(R.id.currentMonth) as TextView).text.toString())
    }

    @Test
    fun aPagerGivenACalendarOpensOnItsMonth() {
        val activity = launchApp().get()
        // A date three months ahead, passed as epoch milliseconds under
        // BundleKeys.CALENDAR_BUNDLE, must open three pages past STARTING_POSITION.
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, 3) }
        navController(activity).navigate(R.id.navigation_calendar, Bundle().apply { putLong(BundleKeys.CALENDAR_BUNDLE, month.timeInMillis) })
        idle()
        assertEquals(CalendarFragmentPagerAdapter.STARTING_POSITION + 3, activity.findViewById<ViewPager2>(R.id.pager).currentItem)
    }

    @Test
    fun aCellBoundToAnotherDayDropsTheDotOfItsUserEvent() {
        val h = TestSupport.hijriToday()
        app.contentResolver.insert(UserEventsContentProvider.CONTENT_URI, ContentValues().apply {
            // A user event on today's full Hijri date with repetition 2, so exactly one cell
            // should show a dot in event_border.
            put("del", "1"); put("name", "mine"); put("description", ""); put("repetition", 2)
            put("day", h[0]); put("month", h[1]); put("year", h[2]); put("color", -65536)
        })
        val grid = calendarPage(launchApp().get()).view(R.id.calendar) as RecyclerView
        fun dots(i: Int) = grid.getChildAt(i).findViewById<ViewGroup>(R.id.event_border).childCount
        // single() fails unless exactly one cell has dots.
        val today = (0 until grid.childCount).single { dots(it) > 0 }
        // Rebinds today's holder to the next position, wrapping to 0 at the end. The adapter must
        // remove the dot left by the earlier binding, or the count stays above zero.
        grid.adapter!!.bindViewHolder(grid.getChildViewHolder(grid.getChildAt(today)), (today + 1) % grid.childCount)
        assertEquals(0, dots(today))
    }

    @Test
    fun tappingADayOpensItsEventsOrToastsItsLabel() {
        val activity = launchApp().get()
        val grid = calendarPage(activity).view(R.id.calendar) as RecyclerView
        val day = gridStart(Calendar.MONDAY)
        val cells = (0 until grid.childCount).map { i ->
            hijri.chrToIsl(day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH], 0).also { day.add(Calendar.DAY_OF_MONTH, 1) }
        }
        // indexOfFirst gives -1 if no cell qualifies, so this assumes the shown weeks hold at
        // least one day without an event and, further down, one with an event.
        val plain = cells.indexOfFirst { !events.isEvent(it[0], it[1]) }
        grid.getChildAt(plain).performClick()
        idle()
        val h = cells[plain]
        // A day without an event shows a toast: the weekday, a bar, then the Hijri day, month name
        // and year. Note that getDay takes the month before the day.
        assertEquals("${hijri.getDay(h[1], h[0])} | ${h[0]} ${hijri.getHijriMonthName(h[1])} ${h[2]}", ShadowToast.getTextOfLatestToast())

        val event = cells.indexOfFirst { events.isEvent(it[0], it[1]) }
        grid.getChildAt(event).performClick()
        idle()
        val controller = navController(activity)
        // A day with an event navigates to the event view with key 2 and the cell's Hijri day,
        // month and year.
        assertEquals(R.id.event_view_fragment, controller.currentDestination!!.id)
        val args = controller.currentBackStackEntry!!.arguments!!
        assertEquals(2, args.getInt("key"))
        assertEquals(listOf(cells[event][0], cells[event][1], cells[event][2]),
            listOf(args.getInt("hijri_day"), args.getInt("hijri_month"), args.getInt("hijri_year")))
    }
}
