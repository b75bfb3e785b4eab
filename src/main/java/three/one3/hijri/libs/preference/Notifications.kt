package three.one3.hijri.libs.preference

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.navigation.NavDeepLinkBuilder
import three.one3.hijri.R
import three.one3.hijri.events.helper.EventHelper
import three.one3.hijri.events.repository.EventsRepository

/**
 * Receives alarms from AlarmService.startAlarm and shows at most one notification per dateString.
 */
class Notifications : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Extract the date_string from the Intent extras
        val dateString = intent.getStringExtra("date_string")

        // Ensure dateString is not null
        if (dateString == null) {
            // Without the extra the date and event cannot be rebuilt, so nothing is shown.
            Log.e("Notifications", "date_string is null")
            return
        }

        // Use a separate SharedPreferences for each dateString
        val sharedPreferences =
            context.getSharedPreferences("NOTIFICATION_PREF$dateString", Context.MODE_PRIVATE)
        // Both the file name and the key include the dateString, so each scheduled date keeps its
        // own once-only flag.
        val isNotificationClickedKey = "NOTIFICATION_CLICKED$dateString"
        val isNotificationClicked = sharedPreferences.getBoolean(isNotificationClickedKey, false)

        Log.d("Notifications",
            "Received alarm for dateString: $dateString, hasClicked: $isNotificationClicked"
        )

        if (!isNotificationClicked) {
            // The flag is stored before the notification is built. A redelivery of the same
            // dateString is then skipped even if building fails and the error is only logged.
            sharedPreferences.edit().putBoolean(isNotificationClickedKey, true).apply()
            createNotification(context, dateString)
        } else {
            Log.d("Notifications", "Notification already clicked for: $dateString")
        }
    }

    private fun createNotification(context: Context, dateString: String) {
        try {
        // Create notification manager
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create a NotificationChannel for Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the id passed to Notification.Builder below. Creating a channel whose id
            // already exists leaves that channel in place.
            val channelId = "event_channel"
            val channelName: CharSequence = context.getString(R.string.event_notifications)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance).apply {
                description = "Channel for event notifications"
                enableLights(true)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }

            // Fields follow NotificationScheduler.buildDateString; hour and minute at indices 7 and 8
            // are not read. Missing or non-numeric fields fall back to 0 or an empty name.
            val subStrings = dateString.split(".")
            // Extract each part
            val currentDay = subStrings.getOrNull(0)?.toIntOrNull() ?: 0 // Enter CHR Day
            val currentMonth = subStrings.getOrNull(1) ?: "" // Enter CHR Month Name
            val currentYear = subStrings.getOrNull(2)?.toIntOrNull() ?: 0 // Enter CHR Year
            val hijriDay = subStrings.getOrNull(3)?.toIntOrNull() ?: 0 // Enter Hijri Day
            val hijriMonthName = subStrings.getOrNull(4) ?: "" // Enter Hijri Month Name
            val hijriMonth = subStrings.getOrNull(5)?.toIntOrNull() ?: 0 // Enter Hijri Month
            val hijriYear = subStrings.getOrNull(6)?.toIntOrNull() ?: 0 // Enter Hijri Year

            // Text for the Summary Date
            val summaryDate = "$currentDay $currentMonth $currentYear | $hijriDay $hijriMonthName $hijriYear"
            Log.d("Notifications", "Notification starting for: Day => $hijriDay & MOnth => $hijriMonth")

            // Notification title with the Hijri date
            val title = context.getString(R.string.date_view_format, hijriDay.toString(), hijriMonthName, hijriYear.toString())

            // Create NavDeepLinkBuilder
            val pendingIntent = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.navigation)
                .setDestination(R.id.event_view_fragment)
                .setArguments(Bundle().apply {
                    putInt("key", 2) // event notification
                    putString("date", summaryDate) // current Date
                    putInt("hijri_day", hijriDay) // hijri day
                    putInt("hijri_month", hijriMonth) // hijri month
                    putInt("hijri_year", hijriYear) // hijri year
                }).createPendingIntent()

            // Event Name
            val eventRepository = EventsRepository(context, EventHelper())
            // Looked up by Hijri day and month only, the same pair NotificationScheduler used to
            // decide there is an event.
            val text = eventRepository.getEventName(hijriDay, hijriMonth)

            // Build the notification
            val builder = Notification.Builder(context, "event_channel")

            // Create notification
            val notification = builder
                .setContentTitle(title)
                .setContentText(text.toString()) // Enter Event Name
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.a)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.a))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .build()

            // Display the notification
            notificationManager.notify(dateString.hashCode(), notification)
            Log.d("Notifications", "Notification created for dateString: $dateString")
        } catch (e: Exception) {
            Log.e("Notifications", "Error creating notification", e)
        }
    }
}
