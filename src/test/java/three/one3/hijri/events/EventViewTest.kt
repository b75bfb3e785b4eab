/*
 * Exercises the event view dialog that a tapped calendar day opens. openDay navigates with the
 * same bundle a day carries and returns the single AllEvents fragment in the nav host; page(i)
 * then reads the fragment the view pager created for tab i. The key argument chooses the tabs. The
 * tests expect 2 to show only the Islamic page with the tab bar gone, 1 to show Islamic and
 * personal tabs, and 3 only the personal page. User events are inserted through the content
 * provider before the app is launched.
 */
package three.one3.hijri.events

import android.content.ContentValues
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import three.one3.hijri.Hijri
import three.one3.hijri.R
import three.one3.hijri.TestSupport
import three.one3.hijri.TestSupport.app
import three.one3.hijri.TestSupport.idle
import three.one3.hijri.TestSupport.launchApp
import three.one3.hijri.TestSupport.navController
import three.one3.hijri.events.model.EventDetails
import three.one3.hijri.events.model.EventInfo
import three.one3.hijri.events.ui.EventsFragment
import three.one3.hijri.events.ui.EventsViewModel
import three.one3.hijri.events.ui.summary.SummaryFragment
import three.one3.hijri.userevents.contentprovider.UserEventsContentProvider
import three.one3.hijri.userevents.ui.ReadUserEventsFragment

@RunWith(RobolectricTestRunner::class)
class EventViewTest {

    /** Opens the event view of a Hijri day from the calendar, with the bundle a tapped day carries. */
    private fun Hijri.openDay(key: Int, day: Int, month: Int, year: Int): AllEvents {
        // Each call opens a new dialog, so a test dismisses the previous one before opening
        // another.
        navController(this).navigate(R.id.action_navigation_to_event_view_fragment, Bundle().apply {
            putInt("key", key)
            putString("date", "$day/$month/$year")
            putInt("hijri_day", day)
            putInt("hijri_month", month)
            putInt("hijri_year", year)
        })
        idle(10)
        // idle(10) lets navigation and the dialog's fragments settle. single() fails if the nav
        // host holds no AllEvents or more than one.
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<AllEvents>().single()
    }

    /**
     * ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which with
     * default ids is the page position.
     */
    private fun AllEvents.page(i: Int) = childFragmentManager.findFragmentByTag("f$i")!!

    @Test
    fun islamicTabShowsTheEventsTextOrTheTableOfItsInfallibles() {
        val hijri = launchApp().get()
        var dialog = hijri.openDay(2, 1, 9, 1446)
        // Key 2 hides the tab bar, leaving the Islamic page alone.
        assertEquals(View.GONE, dialog.requireView().findViewById<TabLayout>(R.id.tab_layout).visibility)
        var page = dialog.page(0) as EventsFragment
        assertEquals("Beginning of Ramadan", page.requireView().findViewById<TextView>(R.id.event_name).text.toString())
        assertEquals("The month of fasting begins.", page.requireView().findViewById<TextView>(R.id.event_info).text.toString())
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.event_personality_table).visibility)

        dialog.dismiss()
        idle()
        // Ashura's info names four people: a table of each, a divider after each
        dialog = hijri.openDay(2, 10, 1, 1446)
        page = dialog.page(0) as EventsFragment
        assertEquals("Ashura", page.requireView().findViewById<TextView>(R.id.event_name).text.toString())
        // Ashura's info is shown as the table instead, so the text view stays empty.
        assertEquals("", page.requireView().findViewById<TextView>(R.id.event_info).text.toString())
        val table = page.requireView().findViewById<TableLayout>(R.id.event_personality_table)
        assertEquals(View.VISIBLE, table.visibility)
        val cells = (0 until table.childCount).map { table.getChildAt(it) }
        // Rows whose first cell is the first eventHeading label hold a name in their second cell,
        // trimmed before comparing.
        val names = cells.filterIsInstance<TableRow>()
            .filter { (it.getChildAt(0) as TextView).text.toString() == app.resources.getStringArray(R.array.eventHeading)[0] }
            .map { (it.getChildAt(1) as TextView).text.toString().trim() }
        assertEquals(listOf("Husayn ibn Ali", "Abbas ibn Ali", "Qasim ibn al-Hasan", "Ali al-Akbar ibn al-Husayn"), names)
        // One ImageView divider per person, so four.
        assertEquals(4, cells.count { it is ImageView })
    }

    @Test
    fun eachEventOfTheDayIsShownOnceAlsoOnARecreatedScreen() {
        val app = launchApp()
        app.get().openDay(2, 10, 1, 1446)
        // recreate() rebuilds the activity and restores its fragments; the checks below fail if
        // events were added again, for example a doubled name or eight dividers.
        app.recreate()
        idle(10)
        val page = app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<AllEvents>().single().page(0) as EventsFragment
        fun text(id: Int) = page.requireView().findViewById<TextView>(id).text.toString()
        val table = page.requireView().findViewById<TableLayout>(R.id.event_personality_table)
        assertEquals("Ashura", text(R.id.event_name))
        assertEquals(4, (0 until table.childCount).count { table.getChildAt(it) is ImageView })

        // A day with two events in its list shows the name and text of each
        @Suppress("UNCHECKED_CAST")
        val events = ViewModelProvider(page, page.viewModelFactory)[EventsViewModel::class.java].events as MutableLiveData<List<EventInfo>>
        events.value = listOf("Eid" to "A feast.", "Birth" to "A birth.").map { (name, info) ->
            EventInfo().apply { eventDetails = EventDetails(eventName = name, eventInfo = info) }
        }
        // Names are joined with one newline, and infos with a blank line between them.
        assertEquals(listOf("Eid\nBirth", "A feast.\n\nA birth."), listOf(text(R.id.event_name), text(R.id.event_info)))
    }

    private fun addEvent(name: String, day: Int, month: Int, year: Int, repetition: Int) {
        // Inserts a user event through the provider, with a description built from its name.
        app.contentResolver.insert(UserEventsContentProvider.CONTENT_URI, ContentValues().apply {
            put("del", "1"); put("name", name); put("description", "about $name"); put("repetition", repetition)
            put("day", day); put("month", month); put("year", year); put("color", -65536)
        })
    }

    @Test
    fun personalTabListsTheUsersEventsOfThatDayByTheirRepetition() {
        // Against 10 Muharram 1446, the test expects repetition 2 to match only the exact date, 1
        // the day and month in any year, and 0 the day in any month, so "other year" and "other
        // day" must not be listed.
        addEvent("exact", 10, 1, 1446, 2)
        addEvent("yearly", 10, 1, 1400, 1)
        addEvent("monthly", 10, 5, 1400, 0)
        addEvent("other year", 10, 1, 1447, 2)
        addEvent("other day", 11, 1, 1446, 0)
        val hijri = launchApp().get()
        val dialog = hijri.openDay(1, 10, 1, 1446)
        val tabs = dialog.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("ISLAMIC", "PERSONAL"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Selecting page 1 creates the personal fragment, which is then found under tag f1.
        dialog.requireView().findViewById<ViewPager2>(R.id.pager).currentItem = 1
        idle(10)
        val list = (dialog.page(1) as ReadUserEventsFragment).requireView().findViewById<ListView>(R.id.listView1)
        // Rows are built straight from the adapter, so items outside the visible area are counted
        // too.
        val names = (0 until list.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.event_user_name).text.toString() }
        assertEquals(setOf("exact", "yearly", "monthly"), names.toSet())

        dialog.dismiss()
        idle()
        val personal = hijri.openDay(3, 10, 1, 1446)
        // Key 3 gives a one-page pager whose only page is the personal list.
        assertEquals(1, personal.requireView().findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        assertEquals(ReadUserEventsFragment::class.java, personal.page(0).javaClass)
    }

    @Test
    fun summaryFragmentListsTheMonthsEventsAsTheDrawerDoes() {
        val hijri = launchApp().get()
        val summary = SummaryFragment()
        hijri.supportFragmentManager.beginTransaction().add(summary, null).commitNow()
        // A fragment without a container: give its list a place on screen
        hijri.addContentView(summary.requireView(), android.view.ViewGroup.LayoutParams(-1, -1))
        idle()
        fun rows(list: RecyclerView) = TestSupport.rows(list).map { it.findViewById<TextView>(R.id.summaryDate).text.toString() }
        val drawer = rows(hijri.findViewById(R.id.drawer_events))
        assertTrue(drawer.isNotEmpty())
        // The standalone summary must list the same dates, in the same order, as the activity's
        // drawer.
        assertEquals(drawer, rows(summary.requireView() as RecyclerView))
    }
}
