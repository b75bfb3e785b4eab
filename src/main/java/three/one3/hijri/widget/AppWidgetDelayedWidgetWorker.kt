/*
 * Runs under WorkManager as a coroutine worker: doWork writes one info entry tagged "DummyWorker"
 * and returns success, so work chained after it can proceed.
 */
package three.one3.hijri.widget

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

// Placeholder worker that only logs and reports success.
class AppWidgetDelayedWidgetWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Log.i(TAG, "doWork")
        return Result.success()
    }

    companion object {
        const val TAG = "DummyWorker"
    }
}
