/*
 * Follows an event notification end to end. A time chosen in settings makes NotificationScheduler
 * set one exact alarm whose PendingIntent targets the Notifications receiver. Delivering the alarm
 * posts a notification, and tapping that opens Hijri on the day's event view. Whether today is an
 * event day is set through adjust_date from adjustOnto, and hijriDay reads the same stored
 * adjustment, so expected dates agree with the scheduler's. Preferences are committed before each
 * scheduling call.
 */
package three.one3.hijri.libs.preference

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.viewpager2.widget.ViewPager2
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import three.one3.hijri.Hijri
import three.one3.hijri.R
import three.one3.hijri.TestSupport
import three.one3.hijri.TestSupport.adjustOnto
import three.one3.hijri.TestSupport.app
import three.one3.hijri.TestSupport.idle
import three.one3.hijri.TestSupport.launchApp
import three.one3.hijri.TestSupport.navController
import three.one3.hijri.TestSupport.prefs
import three.one3.hijri.calendar.adapter.CalendarFragmentPagerAdapter
import three.one3.hijri.events.helper.EventHelper
import three.one3.hijri.events.repository.EventsRepository
import three.one3.hijri.settings.SettingsActivity
import three.one3.hijri.utils.HijriAdapter

/**
 * "Today" is put on (or off) an event day through the app's own Hijri adjustment (`adjust_date`),
 * which the scheduler reads; the real clock stays as it is.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * Getters, so each access wraps the current system service.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun allowExactAlarms() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    /** The Hijri date the app gives today + `days` with the stored adjustment. */
    private fun hijriDay(days: Int = 0) = TestSupport.hijriToday(prefs.getString("adjust_date", "0")!!.toInt(), days)

    private fun dateString(alarm: ShadowAlarmManager.ScheduledAlarm) =
        shadowOf(alarm.operation).savedIntent.getStringExtra("date_string")!!

    @Test
    fun timeSetInSettingsOnAnEventDayRingsANotificationThatOpensTheEventView() {
        // Makes today an event day and turns notifications on before the app starts.
        prefs.edit().putString("adjust_date", "${adjustOnto()}").putBoolean("enable_notifications", true).commit()
        val hijri = launchApp().get()
        shadowOf(hijri).clickMenuItem(R.id.menu_prefs)
        // The settings screen is built from the intent Hijri started for a result, as the system
        // would launch it.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(hijri).nextStartedActivityForResult.intent).setup()
        idle()
        val fragment = settings.get().supportFragmentManager.fragments.first { it is PreferenceFragmentCompat } as PreferenceFragmentCompat
        fragment.findPreference<Preference>("notification_time")!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Sets 19:05 and confirms with the positive button, which must schedule the alarm.
        dialog.findViewById<TimePicker>(R.id.timePicker)!!.apply { hour = 19; minute = 5 }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        val alarm = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 5); set(Calendar.SECOND, 0) }
        // Compared in whole seconds, because at keeps the current milliseconds, which the trigger
        // time need not share.
        assertEquals(at.timeInMillis / 1000, alarm.triggerAtTime / 1000)
        assertEquals(Notifications::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // The system delivers the alarm with the app's context (not the settings screen's)
        alarm.operation!!.send(app, 0, null)
        idle()
        val h = hijriDay()
        val notification = notifications.allNotifications.single()
        assertEquals("event_channel", notification.channelId)
        // The title is the date_view_format string filled with the Hijri day, month name and year;
        // the text is the day's event name.
        assertEquals(app.getString(R.string.date_view_format, "${h[0]}", HijriAdapter(app).getHijriMonthName(h[1]), "${h[2]}"),
            notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(EventsRepository(app, EventHelper()).getEventName(h[0], h[1]),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(R.drawable.a, notification.smallIcon.resId)
        assertTrue(notification.getLargeIcon() != null)

        // A tap: the deep link starts the launcher activity, which shows that day's events
        val tap = shadowOf(notification.contentIntent)
        assertTrue(tap.isActivity)
        assertEquals(Hijri::class.java.name, tap.savedIntents.single().component!!.className)
        // Builds Hijri from the tap's saved intent to follow the deep link.
        val opened = Robolectric.buildActivity(Hijri::class.java, tap.savedIntent).setup().get()
        idle()
        val destination = navController(opened).currentBackStackEntry!!
        assertEquals(R.id.event_view_fragment, destination.destination.id)
        assertEquals(h[0], destination.arguments!!.getInt("hijri_day"))
        assertEquals(h[1], destination.arguments!!.getInt("hijri_month"))
        // The event view is a dialog fragment, last among the nav host's children, and it must be
        // showing.
        assertTrue((opened.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last() as DialogFragment).dialog!!.isShowing)
        // Behind it, the calendar shows this month: the link's arguments hold no calendar
        assertEquals(CalendarFragmentPagerAdapter.STARTING_POSITION, opened.findViewById<ViewPager2>(R.id.pager).currentItem)
    }

    @Test
    fun nothingIsScheduledOnAPlainDayOrWhenDisabledAndTheDayBeforeModeRingsTodayForTomorrow() {
        // notification_time is stored as hour:minute:second, so "8:15:0" rings at 8:15. Today is
        // put on a day without an event, so nothing is scheduled.
        prefs.edit().putString("notification_time", "8:15:0").putBoolean("enable_notifications", true)
            .putString("adjust_date", "${adjustOnto(eventDay = false)}").commit()
        NotificationScheduler.scheduleNotifications(app)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // With notifications disabled, nothing is scheduled even on an event day.
        prefs.edit().putBoolean("enable_notifications", false).putString("adjust_date", "${adjustOnto()}").commit()
        NotificationScheduler.scheduleNotifications(app)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // notification_days "1" is the day-before mode: tomorrow is made the event day, and the
        // alarm still rings today.
        prefs.edit().putBoolean("enable_notifications", true).putString("notification_days", "1")
            .putString("adjust_date", "${adjustOnto(daysAhead = 1)}").commit()
        NotificationScheduler.scheduleNotifications(app)
        val alarm = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 15); set(Calendar.SECOND, 0) }
        assertEquals(at.timeInMillis / 1000, alarm.triggerAtTime / 1000)
        // date_string is dot-separated. In "11.March.2024.1.Ramadan.9.1445.7.30", field 0 is the
        // Gregorian day, 3 the Hijri day and 5 the Hijri month number, so today's Gregorian day
        // must sit beside tomorrow's Hijri date.
        val fields = dateString(alarm).split(".")
        val tomorrow = hijriDay(1)
        assertEquals(listOf("${Calendar.getInstance()[Calendar.DAY_OF_MONTH]}", "${tomorrow[0]}", "${tomorrow[1]}"),
            listOf(fields[0], fields[3], fields[5]))
    }

    @Test
    fun theReceiverPostsOncePerDate() {
        // Calls the receiver directly, as an alarm delivery would, with the given date_string.
        fun ring(date: String) {
            Notifications().onReceive(app, Intent(app, Notifications::class.java).putExtra("date_string", date))
        }
        ring("11.March.2024.1.Ramadan.9.1445.7.30")
        val first = notifications.allNotifications.single()
        // Rung again for the same date: nothing is posted (a repost would replace it)
        ring("11.March.2024.1.Ramadan.9.1445.7.30")
        // The same notification object remains, so a second ring for 11 March posts nothing; a new
        // date adds a second notification.
        assertSame(first, notifications.allNotifications.single())
        ring("20.March.2024.10.Ramadan.9.1445.7.30")
        assertEquals(2, notifications.allNotifications.size)
    }
}
