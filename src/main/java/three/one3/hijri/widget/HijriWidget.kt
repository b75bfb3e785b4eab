package three.one3.hijri.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

/**
 * The home-screen widget. UpdateWorker draws today's Hijri date into every placed widget.
 */
class HijriWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val workManager = WorkManager.getInstance(context)
        // Work that never comes due keeps WorkManager from switching its receivers off and on
        // after each update, which would send this provider another update.
        workManager.enqueueUniqueWork(
            AppWidgetDelayedWidgetWorker.TAG, ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<AppWidgetDelayedWidgetWorker>().setInitialDelay(3650, TimeUnit.DAYS).build()
        )
        workManager.enqueueUniqueWork(
            UPDATE_WORK, ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<UpdateWorker>().build()
        )
    }

    companion object {
        private const val UPDATE_WORK = "HijriWidgetUpdate"
    }
}
