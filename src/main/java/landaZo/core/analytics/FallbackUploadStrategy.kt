/*
 * Uploads one batch of cached analytic events in a coroutine on the given dispatcher. An atomic
 * flag admits only one upload at a time: scheduleUpload claims it before launching and the
 * coroutine releases it in finally, so isUploadInProgress reports true from scheduling until the
 * launched work ends. Failures are logged and not retried.
 */
package landaZo.core.analytics

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import landaZo.core.data.repository.AnalyticsRepository
import landaZo.core.utils.logger.OWLogger

/**
 * Fallback upload strategy using coroutines when WorkManager is not available.
 * This ensures analytics events can still be uploaded in that case.
 */
internal class FallbackUploadStrategy(
    dispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsRepository
) : AnalyticsUploadStrategy {

    /**
     * SupervisorJob keeps one failed upload from cancelling the scope, so later uploads can still
     * launch.
     */
    private val uploadScope = CoroutineScope(dispatcher + SupervisorJob())
    private val isUploading = AtomicBoolean(false)

    override fun scheduleUpload(postId: String) {
        // compareAndSet lets only one caller flip false to true; any other returns without
        // launching.
        if (!isUploading.compareAndSet(false, true)) {
            OWLogger.d("Fallback upload already in progress, skipping")
            return
        }

        uploadScope.launch {
            try {
                if (!isActive) return@launch

                OWLogger.d("Starting fallback analytics upload")
                val events = analyticsRepository.getLocalEvents().getBatchForUpload()

                if (events.isNotEmpty() && postId.isNotEmpty() && isActive) {
                    analyticsRepository.sendEvents(postId, events)
                    analyticsRepository.removeLocalEventsFromCache(events)
                    OWLogger.d("Fallback events upload finished successfully")
                }
            } catch (e: Throwable) {
                OWLogger.e("Fallback upload failed", exception = e)
            } finally {
                isUploading.set(false)
            }
        }
    }

    override fun isUploadInProgress(): Boolean = isUploading.get()
}
