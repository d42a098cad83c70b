/*
 * Uploads one batch of locally cached analytic events as a WorkManager job, using the post id from
 * its input data. It calls initDagger on the main thread before reading the repository, sends the
 * batch chosen by getBatchForUpload and removes only those sent events from the cache.
 */
package landaZo.core.analytics

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import landaZo.core.LandaZoSdkManager
import landaZo.core.utils.logger.OWLogger

internal class AnalyticsUploadWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // A missing post id becomes empty, so nothing is sent yet success is returned.
            val postId = inputData.getString(ANALYTICS_EVENTS_DATA_POST_ID_KEY) ?: ""

            withContext(Dispatchers.Main) {
                LandaZoSdkManager.instance.initDagger(appContext)
            }
            val analyticsRepository = LandaZoSdkManager.instance.analyticsRepository

            val events = analyticsRepository.getLocalEvents().getBatchForUpload()

            if (events.isNotEmpty() && postId.isNotEmpty()) {
                analyticsRepository.sendEvents(postId, events)
                analyticsRepository.removeLocalEventsFromCache(events)
                OWLogger.d("Events upload finished successfully.")
            }

            Result.success()
        } catch (e: Exception) {
            retry(e)
        }
    }

    private fun retry(e: Throwable): Result {
        OWLogger.d("Event upload failed. It will retry.", exception = e)
        // runAttemptCount starts at 0, so runs 0 to 2 retry and the fourth run fails.
        return if (runAttemptCount < ANALYTICS_EVENTS_DATA_MAX_ATTEMPTS) Result.retry() else Result.failure()
    }

    companion object {
        internal const val ANALYTICS_EVENTS_DATA_POST_ID_KEY =
            "landaZo.core.analytics.events.postId"
        internal const val ANALYTICS_EVENTS_DATA_MAX_ATTEMPTS = 3
    }
}
