/*
 * Schedules and cancels one-shot wake-up alarms that broadcast to the Notifications receiver at a
 * local date and time. startAlarm takes a request code from the hash of the date string, records
 * it in the "alarm_ids" preferences, and registers a PendingIntent whose data URI carries that
 * code. cancelAllAlarms reads the recorded codes back and rebuilds matching PendingIntents so it
 * can cancel them. Both methods must build the intent the same way, with the same target class,
 * data URI and request code. The Service itself returns no binder.
 */
package three.one3.hijri.libs.preference

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AlarmService : Service() {

    companion object {

        private const val TAG = "AlarmService"

        fun startAlarm(
            context: Context,
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minute: Int,
            dateString: String
        ) {
            // Generate a unique ID for the alarm using the dateString's hash code
            val intentId = dateString.hashCode()
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Fields not set here, such as milliseconds, keep their current values. Month is
            // zero-based as in Calendar, so 0 is January. If the time is already past,
            // AlarmManager delivers the alarm right away.
            val whenTime = Calendar.getInstance(TimeZone.getDefault()).apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
                set(Calendar.HOUR_OF_DAY, hour) // 24-hour format
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0) // Avoid setting millis as well
            }.timeInMillis


            val alarmIntent = Intent(context, Notifications::class.java).apply {
                putExtra("date_string", dateString)
                // Extras are ignored when PendingIntents are compared, so the data URI is what
                // keeps each alarm distinct. For example, a hash of 12345 gives timer:12345.
                data = Uri.parse("timer:$intentId")
            }

            // The key and the value are both the request code. Scheduling the same date string
            // again overwrites the entry instead of adding a second one.
            context.getSharedPreferences("alarm_ids", Context.MODE_PRIVATE).edit()
                .putInt("alarm_$intentId", intentId).apply()

            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
            // Scheduling the same date string again therefore updates the alarm instead of adding
            // another.
            val pendingIntent = PendingIntent.getBroadcast(
                context, intentId, alarmIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            Log.d(
                TAG,
                "Alarm set for $dateString at $hour:$minute on $day/${month+1}/$year. whenTime: ${
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).format(Date(whenTime))
                }, TimeZone: ${Calendar.getInstance().timeZone.displayName}, intentId: $intentId"
            )

            // From Android 12, exact alarms need the exact-alarm permission.
            // canScheduleExactAlarms is checked first, because an exact call without the
            // permission throws SecurityException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            whenTime,
                            pendingIntent
                        )
                    } else {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, whenTime, pendingIntent)
                    }
                } else {
                    // Without the permission, the alarm falls back to an inexact set. The system
                    // may deliver it later than whenTime.
                    Log.e(TAG, "Exact alarm permission denied.")
                    // Alternative setup if exact alarms are not allowed
                    alarmManager.set(AlarmManager.RTC_WAKEUP, whenTime, pendingIntent)
                }
            } else {
                // Before Android 12 no permission check is needed. From M,
                // setExactAndAllowWhileIdle lets the alarm fire during Doze; below M, setExact is
                // used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        whenTime,
                        pendingIntent
                    )
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, whenTime, pendingIntent)
                }
            }
        }
        
        fun cancelAllAlarms(context: Context) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(context, Notifications::class.java)

            val alarmIdsPref = context.getSharedPreferences("alarm_ids", Context.MODE_PRIVATE)
            // Only Int values are taken, so any other entry in the file is skipped. An empty file
            // cancels nothing.
            val alarmIds = alarmIdsPref.all.values.filterIsInstance<Int>()

            for (intentId in alarmIds) {
                // One Intent is reused for every id, with only its data URI changed. This
                // reproduces the timer:<id> form used when the alarm was scheduled.
                alarmIntent.data = Uri.parse("timer:$intentId")

                // The request code, target class and data URI match startAlarm, so cancel removes
                // the alarm stored under that id.
                val pendingIntent = PendingIntent.getBroadcast(
                    context, intentId,
                    alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                if (pendingIntent != null) {
                    alarmManager.cancel(pendingIntent)
                    Log.d("Alarm", "Alarm $intentId cancelled")
                } else {
                    Log.d("Alarm", "Alarm $intentId not found")
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
