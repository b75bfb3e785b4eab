/*
 * WorkManager worker that performs the same widget refresh as UpdateService, but on WorkManager's
 * background thread and with the application context. doWork wraps buildUpdate: normal completion
 * reports success, and any Throwable is logged and reported as failure. buildUpdate reads the
 * preferences and converts today's Gregorian date with HijriAdapter. It fills widget_layout with
 * day, short month name and year, attaches a click intent opening Hijri, and hands the views to
 * AppWidgetManager for every HijriWidget instance.
 */
package three.one3.hijri.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews

import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.Calendar
import java.util.Locale

import three.one3.hijri.Hijri
import three.one3.hijri.R
import three.one3.hijri.libs.zee.classes.typeface.Utils
import three.one3.hijri.settings.helper.SharedPreferencesHelper
import three.one3.hijri.utils.HijriAdapter

class UpdateWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val appContext = applicationContext

        return try {
            buildUpdate(appContext)
            Result.success()
        } catch (throwable: Throwable) {
            Log.e(TAG, "Error applying blur", throwable)
            Result.failure()
        }
    }

    private fun buildUpdate(ctx: Context) {
        val adjust: Int = SharedPreferencesHelper.getHijriAdjustPreference(ctx).toInt()
        val calendar = Calendar.getInstance(Locale.getDefault())
        // Calendar.MONTH counts from 0, so December reads 11 and becomes 12.
        val currentMonth = calendar[Calendar.MONTH] + 1
        val currentYear = calendar[Calendar.YEAR]
        val todayDay = calendar[Calendar.DAY_OF_MONTH]
        val dateTransformer = HijriAdapter(ctx)
        // The returned array is read as day at 0, month at 1 and year at 2; the adjustment
        // preference is passed with today's date.
        val islamicNow = dateTransformer.chrToIsl(currentYear, currentMonth, todayDay, adjust)
        val hijriDay = islamicNow[0]
        val hijriMonth = islamicNow[1]
        val hijriYear = islamicNow[2]

        val remoteView = RemoteViews(
            ctx.packageName,
            R.layout.widget_layout
        )

        val monthName = dateTransformer.getHijriMonthNameShort(hijriMonth).uppercase(Locale.getDefault())
        remoteView.setTextViewText(R.id.hijriDate, hijriDay.toString())
        remoteView.setTextViewText(R.id.hijriMonth, Utils.getString(monthName, ctx))
        remoteView.setTextViewText(R.id.hijriYear, hijriYear.toString())
        // Case 1 uses the dark drawable and case 2 the translucent colour resource; every other
        // value, including 0, falls back to the default drawable.
        when (SharedPreferencesHelper.getColorPreference(ctx).toInt()) {
            1 -> remoteView.setInt(
                R.id.layout,
                "setBackgroundResource",
                R.drawable.appwidget_dark_bg_clickable
            )
            2 -> remoteView.setInt(
                R.id.layout,
                "setBackgroundResource",
                R.color.translucent
            )
            else -> remoteView.setInt(
                R.id.layout,
                "setBackgroundResource",
                R.drawable.appwidget_bg_clickable
            )
        }
        val textColorPreference = SharedPreferencesHelper.getTextColorPreference(ctx)
        // One colour value is applied twice: as the month view's background and as the date view's
        // text colour.
        remoteView.setInt(R.id.hijriMonth, "setBackgroundColor", textColorPreference)
        remoteView.setInt(R.id.hijriDate, "setTextColor", textColorPreference)
        val hijriIntent = Intent(ctx, Hijri::class.java)
        hijriIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // FLAG_IMMUTABLE is required on Android 12 and later; the fixed request code 0 plus
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for the widget.
        val pendingIntent = PendingIntent.getActivity(ctx, 0, hijriIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        remoteView.setOnClickPendingIntent(R.id.widget_layout, pendingIntent)

        val appWidgetName = ComponentName(ctx, HijriWidget::class.java)
        // Passing the provider's ComponentName updates all placed HijriWidget instances at once.
        AppWidgetManager.getInstance(ctx).updateAppWidget(appWidgetName, remoteView)
    }

    companion object {
        private const val TAG = "UpdateWorker"
    }
}
