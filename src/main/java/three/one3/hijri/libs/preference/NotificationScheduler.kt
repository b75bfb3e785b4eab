/*
 * Checks the saved settings to decide whether an event alarm should be set for today, and passes
 * it to AlarmService if so. When notifications are enabled and a time is saved,
 * scheduleNotifications converts the 12-hour time to 24-hour form. It then converts today or
 * tomorrow to a Hijri date with the saved adjustment and asks EventsRepository whether that Hijri
 * day and month is an event. Only for an event does it build a dot-separated date string and
 * schedule an alarm on today's Gregorian date. cancelAllNotifications hands off to
 * AlarmService.cancelAllAlarms.
 */
package three.one3.hijri.libs.preference

import android.content.Context
import android.util.Log
import java.util.Calendar
import java.util.Locale
import three.one3.hijri.R
import three.one3.hijri.events.helper.EventHelper
import three.one3.hijri.events.repository.EventsRepository
import three.one3.hijri.settings.helper.SharedPreferencesHelper
import three.one3.hijri.utils.HijriAdapter

/**
 * Utility class to manage scheduling of notifications.
 */
object NotificationScheduler {
    /**
     * Schedule notifications based on app settings.
     *
     * @param context The application context.
     */
    fun scheduleNotifications(context: Context) {
        val hijriAdjustValue = SharedPreferencesHelper.getHijriAdjustPreference(context)
        // A missing or non-numeric adjustment falls back to 0.
        val dateAdjust = hijriAdjustValue.toIntOrNull() ?: 0

        val enableNotification = SharedPreferencesHelper.getEnableNotificationPreference(context)
        if (enableNotification) {
            val notificationDayValue =
                SharedPreferencesHelper.getNotificationDayPreference(context)
            // A value of 1 means notify the day before the event. Any other value, including a
            // non-numeric one, checks today's date.
            val notificationPreviousDay = notificationDayValue.toIntOrNull() ?: 0

            val timeData = SharedPreferencesHelper.getNotificationTimePreference(context)
            if (timeData != null) {
                val hour = timeData.hour
                val minute = timeData.minute
                val amPm = timeData.amPm

                // Convert to 24-hour format
                val hour24 = when {
                    // amPm 1 is read as PM and 0 as AM. For example, 3 PM gives 15, 12 AM gives 0,
                    // and 12 PM stays 12.
                    amPm == 1 && hour != 12 -> hour + 12   // PM and not 12, add 12
                    amPm == 0 && hour == 12 -> 0         // AM and 12, set to 0
                    else -> hour                               // No change
                }

                Log.d(
                    "Alarm Notification",
                    "Extracted Hour: $hour, Minute: $minute, AM/PM: $amPm, Hour24: $hour24"
                )

                val today = Calendar.getInstance(Locale.getDefault())
                val currentMonth = today.get(Calendar.MONTH)
                val currentYear = today.get(Calendar.YEAR)
                // MONTH is zero-based, so chrToIsl gets currentMonth + 1 while monthNames is
                // indexed directly.
                var currentDay = today.get(Calendar.DAY_OF_MONTH)

                val adapter = HijriAdapter(context)

                if (notificationPreviousDay == 1)
                    // The day is not rolled into the next month. On 31 January, for example, day
                    // 32 is passed to chrToIsl as it is.
                    currentDay += 1

                Log.d("Alarm Received Convn", "Alarm Day => $currentDay Month=> $currentMonth Year => $currentYear")
                val hijriDate = adapter.chrToIsl(currentYear, currentMonth + 1, currentDay, dateAdjust)
                // chrToIsl returns the Hijri day at index 0, the month at index 1 and the year at
                // index 2.
                val hijriMonth = hijriDate[1]
                val hijriYear = hijriDate[2]
                val hijriDay = hijriDate[0]
                Log.d("Alarm Received Convn", "Alarm HDay => $hijriDay HMonth=> $hijriMonth HYear => $hijriYear")

                // Check if it's an Alarm Event
                val eventRepository = EventsRepository(context, EventHelper())
                val isEvent = eventRepository.isEvent(hijriDay, hijriMonth)
                Log.d("Alarm Received", "Running alarm => $isEvent")
                if (isEvent) {
                    Log.d("Alarm Received", "Yes it's an Alarm event $currentDay")
                    val monthNames = context.resources.getStringArray(R.array.months)
                    val currentMonthName = monthNames[currentMonth]
                    if (notificationPreviousDay == 1)
                        // The day is restored so the alarm fires today, the day before the Hijri
                        // event that was found.
                        currentDay -= 1
                    val hijriMonthName = adapter.getHijriMonthName(hijriMonth)
                    // The string carries the saved 12-hour hour, not hour24. Its hash becomes the
                    // alarm's request code, so the same date and time reuse one alarm.
                    val dateString = buildDateString(currentYear, currentMonthName, currentDay, hijriDay, hijriMonthName, hijriMonth, hijriYear, hour, minute)
                    AlarmService.startAlarm(context,currentYear, currentMonth, currentDay, hour24, minute, dateString)
                }
            }
        }
    }

    // Function to concatenate values into a dot-separated string
    private fun buildDateString(currentYear: Int, currentMonth: String, currentDay: Int, hijriDay: Int, hijriMonth: String,
                             hijriMonthNumber: Int, hijriYear: Int, hour: Int, minute: Int): String {
        // Field order is day, Gregorian month name, year, Hijri day, Hijri month name, Hijri month
        // number, Hijri year, hour and minute. Notifications splits on dots and reads each field
        // by this position.
        return "$currentDay" + "." + "$currentMonth" + "." + "$currentYear" + "." + "$hijriDay" + "." + "$hijriMonth" + "." + "$hijriMonthNumber" + "." +
                "$hijriYear" + "." + "$hour" + "." + "$minute"
    }

    /**
     * Cancel all pending notifications.
     *
     * @param context The application context.
     */
    fun cancelAllNotifications(context: Context) {
        // Cancel all alarms

        AlarmService.cancelAllAlarms(context)
    }
}
