package three.one3.hijri

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import three.one3.hijri.calendar.adapter.CalendarFragmentPagerAdapter
import three.one3.hijri.calendar.ui.CalendarFragment

/** Shared steps of the tests: the app as it starts, the main looper, the shown calendar page. */
object TestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Runs the main looper, and lets background threads (loaders, coroutines, workers) finish. */
    fun idle(rounds: Int = 5) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Launches the manifest's launcher activity, as Android starts the app. */
    fun launchApp(): ActivityController<Hijri> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(Hijri::class.java, intent).setup().also { idle() }
    }

    fun navController(activity: Activity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** The CalendarFragment on screen, `offset` months from this one. */
    fun calendarPage(hijri: Hijri, offset: Int = 0): CalendarFragment {
        val pager = hijri.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first()
        return pager.childFragmentManager
            .findFragmentByTag("f${CalendarFragmentPagerAdapter.STARTING_POSITION + offset}") as CalendarFragment
    }

    fun <T : Fragment> T.view(id: Int) = requireView().findViewById<android.view.View>(id)

    /**
     * The `adjust_date` (days, as Settings stores it and the app reads it) that puts the app's
     * Hijri date of today + `daysAhead` on an event day, or with `eventDay` false off one.
     */
    fun adjustOnto(eventDay: Boolean = true, daysAhead: Int = 0): Int {
        val today = java.util.Calendar.getInstance()
        val events = three.one3.hijri.events.repository.EventsRepository(app, three.one3.hijri.events.helper.EventHelper())
        return (0..400).first {
            val h = three.one3.hijri.utils.HijriAdapter(app).chrToIsl(today[java.util.Calendar.YEAR],
                today[java.util.Calendar.MONTH] + 1, today[java.util.Calendar.DAY_OF_MONTH] + daysAhead, it)
            events.isEvent(h[0], h[1]) == eventDay
        }
    }
}
