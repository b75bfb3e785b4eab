/*
 * Robolectric tests of the main activity Hijri. They check that startup applies stored
 * preferences, that the drawer's event list follows the shown month and is locked on other
 * screens, and that the menu starts the right screens and intents. Each test launches through
 * TestSupport.launchApp and idles the looper after every UI action before asserting. eventDays
 * recomputes the expected drawer rows directly from HijriAdapter and EventsRepository,
 * independently of the UI.
 */
package three.one3.hijri

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import three.one3.hijri.TestSupport.app
import three.one3.hijri.TestSupport.idle
import three.one3.hijri.TestSupport.launchApp
import three.one3.hijri.TestSupport.navController
import three.one3.hijri.TestSupport.prefs
import three.one3.hijri.events.helper.EventHelper
import three.one3.hijri.events.repository.EventsRepository
import three.one3.hijri.libs.zee.AboutApp
import three.one3.hijri.libs.zee.FeedbackApp
import three.one3.hijri.settings.SettingsActivity
import three.one3.hijri.userevents.ui.UserEventsActivity
import three.one3.hijri.utils.HijriAdapter

@RunWith(RobolectricTestRunner::class)
class HijriTest {

    @Test
    fun startAppliesTheStoredLanguageAndNightModeAndOpensTheCalendar() {
        // commit writes synchronously, so the values are stored before onCreate runs again on the
        // already created Application and reads them.
        prefs.edit().putString("chooseLanguage", "ar").putString("setTheme", "Dark").commit()
        (app as HijriApp).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Launched only after onCreate, so the activity starts with the stored locale.
        val hijri = launchApp().get()
        assertEquals("ar", hijri.resources.configuration.locales[0].language)
        // A set viewModelFactory shows that AppInjector injected the activity on creation.
        assertTrue(hijri.viewModelFactory is three.one3.hijri.utils.di.ViewModelFactory)
        assertEquals(R.id.navigation_calendar, navController(hijri).currentDestination!!.id)
    }

    /** The drawer rows: "d Month yyyy | hd HMonth hy" with the event's name. */
    private fun drawerRows(hijri: Hijri): List<Pair<String, String>> {
        // rows binds every adapter item, so rows scrolled off screen are compared too.
        return TestSupport.rows(hijri.findViewById(R.id.drawer_events)).map { row ->
            row.findViewById<TextView>(R.id.summaryDate).text.toString() to
                row.findViewById<TextView>(R.id.summaryDetail).text.toString()
        }
    }

    /** The event days of a Gregorian month, found day by day. */
    private fun eventDays(month: Calendar): List<String> {
        val hijri = HijriAdapter(app)
        val events = EventsRepository(app, EventHelper())
        val names = app.resources.getStringArray(R.array.months)
        // Each day of the month is converted with adjustment 0. The month is passed 1-based, so on
        // day 10 of Calendar.MONTH 2 the call is chrToIsl(year, 3, 10, 0), and h is [day, month,
        // year].
        return (1..month.getActualMaximum(Calendar.DAY_OF_MONTH)).mapNotNull { d ->
            val h = hijri.chrToIsl(month[Calendar.YEAR], month[Calendar.MONTH] + 1, d, 0)
            // Events are matched on Hijri day and month only, so the same event recurs in every
            // Hijri year.
            if (!events.isEvent(h[0], h[1])) null
            else "$d ${names[month[Calendar.MONTH]]} ${month[Calendar.YEAR]} | ${h[0]} ${hijri.getHijriMonthName(h[1])} ${h[2]}"
        }
    }

    @Test
    fun drawerListsTheShownMonthsEventsAndIsLockedOffTheCalendar() {
        val hijri = launchApp().get()
        val month = Calendar.getInstance()
        // The pager opens on the current month, so the expected rows are today's month, compared
        // in order.
        assertEquals(eventDays(month), drawerRows(hijri).map { it.first })
        assertTrue(drawerRows(hijri).all { it.second.isNotBlank() })

        // One page forward shows the next month; idle lets the drawer reload its list.
        hijri.findViewById<ViewPager2>(R.id.pager).currentItem += 1
        idle()
        month.set(Calendar.DAY_OF_MONTH, 1)
        month.add(Calendar.MONTH, 1)
        assertEquals(eventDays(month), drawerRows(hijri).map { it.first })

        shadowOf(hijri).clickMenuItem(R.id.menu_converter)
        idle()
        val drawer = hijri.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Child 1 is taken as the drawer panel. The converter screen must hold the drawer locked
        // closed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(drawer.getChildAt(1)))
    }

    /**
     * Each call consumes one intent from the shadow's queue, so the calls must come in the same
     * order as the clicks.
     */
    private fun started(hijri: Hijri, item: Int): Intent {
        shadowOf(hijri).clickMenuItem(item)
        idle()
        return shadowOf(hijri).nextStartedActivity
    }

    @Test
    fun menuOpensEveryScreenAndSendsTheViewIntents() {
        val hijri = launchApp().get()
        // This start is taken off the queue so that the later started() calls get their own
        // intents.
        shadowOf(hijri).nextStartedActivity // the exact alarm settings the first start asks for
        shadowOf(hijri).clickMenuItem(R.id.menu_converter)
        idle()
        assertEquals(R.id.navigation_converter, navController(hijri).currentDestination!!.id)
        shadowOf(hijri).clickMenuItem(R.id.menu_today_date)
        idle()
        assertEquals(R.id.navigation_calendar, navController(hijri).currentDestination!!.id)

        val screens = mapOf<Int, Class<out Activity>>(
            R.id.menu_user_events to UserEventsActivity::class.java, R.id.menu_prefs to SettingsActivity::class.java,
            R.id.menu_faq to AboutApp::class.java, R.id.menu_em to FeedbackApp::class.java
        )
        // Compares by class name, from the intent's explicit component.
        screens.forEach { (item, screen) -> assertEquals(screen.name, started(hijri, item).component!!.className) }

        assertEquals("https://play.google.com/store/apps/details?id=three.one3.hijri", started(hijri, R.id.menu_rate).dataString)
        // With neither app installed, both social items fall back to web pages.
        assertEquals("https", started(hijri, R.id.menu_fb).data!!.scheme)
        assertEquals("https", started(hijri, R.id.menu_tw).data!!.scheme)
        // With the apps installed, their own pages open
        listOf("com.facebook.katana", "com.twitter.android").forEach {
            // Registering the packages with the shadow PackageManager changes what the same menu
            // items send.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it })
        }
        // Now the app schemes are used instead of https.
        assertEquals("fb", started(hijri, R.id.menu_fb).data!!.scheme)
        assertEquals("twitter", started(hijri, R.id.menu_tw).data!!.scheme)
    }
}
