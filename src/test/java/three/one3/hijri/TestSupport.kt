package three.one3.hijri

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.shawnlin.numberpicker.NumberPicker
import java.time.Duration
import java.util.Calendar
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import three.one3.hijri.calendar.adapter.CalendarFragmentPagerAdapter
import three.one3.hijri.calendar.ui.CalendarFragment
import three.one3.hijri.events.helper.EventHelper
import three.one3.hijri.events.repository.EventsRepository
import three.one3.hijri.utils.HijriAdapter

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

    fun <T : Fragment> T.view(id: Int) = requireView().findViewById<View>(id)

    /** Every row a list's adapter binds, shown on screen or not. */
    fun rows(list: RecyclerView): List<View> = list.adapter!!.let { adapter ->
        (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.itemView }
    }

    /** As the user turns a wheel: the value reaches the picker's change listener. */
    fun turn(picker: NumberPicker, value: Int) {
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
    }

    /** The app's Hijri date [day, month, year] of today + `days`, with the adjustment `adjust`. */
    fun hijriToday(adjust: Int = 0, days: Int = 0): IntArray {
        val today = Calendar.getInstance()
        return HijriAdapter(app).chrToIsl(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH] + days, adjust)
    }

    /**
     * The `adjust_date` (days, as Settings stores it and the app reads it) that puts the app's
     * Hijri date of today + `daysAhead` on an event day, or with `eventDay` false off one.
     */
    fun adjustOnto(eventDay: Boolean = true, daysAhead: Int = 0): Int {
        val events = EventsRepository(app, EventHelper())
        return (0..400).first {
            val h = hijriToday(it, daysAhead)
            events.isEvent(h[0], h[1]) == eventDay
        }
    }
}
