/*
 * Schedules a background upload of analytics events for one post through WorkManager and reports
 * whether that upload is still pending. scheduleUpload stores the new request's id in preferences
 * and then enqueues it under a single unique name, so at most one such work exists at a time.
 * isUploadInProgress reads that stored id back to look up the work's state, so scheduleUpload must
 * have run at least once for the check to return true.
 */
package landaZo.core.analytics

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.utils.logger.OWLogger
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class WorkManagerUploadStrategy(
    private val context: Context,
    private val preferencesProvider: SharedPreferencesProvider,
) : AnalyticsUploadStrategy {

    override fun scheduleUpload(postId: String) {
        val requiredNetworkType = NetworkType.CONNECTED
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(requiredNetworkType)
            .build()
        val data = Data.Builder()
            .putAll(mapOf(POST_ID_KEY to postId))
            .build()
        val request = OneTimeWorkRequestBuilder<AnalyticsUploadWorker>()
            .setInputData(data)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
            .build()
        preferencesProvider.saveEventWorkerUUID(
            request.id.toString()
        )
        // KEEP leaves any unfinished work under this name alone and discards the new request. The
        // direct executor runs the log line on whichever thread completes the enqueue result.
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                WORKER_NAME,
                ExistingWorkPolicy.KEEP,
                request
            )
            .result
            .addListener(
                { OWLogger.d("Event upload worker enqueued..") },
                { it.run() }
            )
    }

    override fun isUploadInProgress(): Boolean {
        val uuid = preferencesProvider.eventWorkerUUID
        if (uuid.isNullOrEmpty()) return false
        return try {
            // get() blocks the caller until the lookup finishes. A malformed stored id makes
            // fromString throw, which lands in the catch below.
            val workInfoFuture = WorkManager.getInstance(context).getWorkInfoById(UUID.fromString(uuid))
            val workerState = workInfoFuture.get()?.state
            OWLogger.d("Event upload state: $workerState")
            // ENQUEUED, RUNNING and BLOCKED count as in progress, while finished states or missing
            // info give false.
            workerState?.isFinished == false
        } catch (throwable: Throwable) {
            OWLogger.w(
                "Failed to check worker state",
                exception = throwable
            )
            false
        }
    }

    companion object {
        private const val POST_ID_KEY = "landaZo.core.analytics.events.postId"
        private const val WORKER_NAME = "landaZo.core.analytics.worker"
    }
}
