package landaZo.core.analytics

import android.content.Context

import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.model.analytics.AnalyticEvent
import landaZo.core.data.repository.AnalyticsRepository
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.OWLogger

/**
 * Implementation of Analytics Manager. It is responsible for saving events locally and uploading
 * them in batches. Uses Work Manager for uploading the events in batches.
 */
internal class AnalyticsManagerImpl(
    private val context: Context,
    private val dispatchersProvider: DispatchersProvider,
    private val analyticsRepository: AnalyticsRepository,
    private val preferencesProvider: SharedPreferencesProvider,
) : AnalyticsManager {

    /**
     * Strategy for uploading analytics events, with WorkManager preferred and fallback support.
     */
    private val uploadStrategy: AnalyticsUploadStrategy by lazy {
        // Chosen once, on the first upload check. Later changes in WorkManager availability are
        // not picked up.
        if (WorkManagerInitHelper.isWorkManagerAvailable(context)) {
            OWLogger.d("Using WorkManager for analytics upload")
            WorkManagerUploadStrategy(context, preferencesProvider)
        } else {
            OWLogger.w("WorkManager not available, using fallback strategy")
            FallbackUploadStrategy(dispatchersProvider.io, analyticsRepository)
        }
    }

    /**
     * Try to send the event, which will save it in database locally.
     * After we have enough events, trigger a flow for uploading them.
     *
     * @param event that is being stored locally in DB.
     */
    override suspend fun trySendEvent(postId: String, event: AnalyticEvent) {
        // Saved before counting, so this event counts toward the minimum and stays cached even if
        // no upload starts.
        analyticsRepository.saveLocally(event)

        val cachedEvents = analyticsRepository.getLocalEvents()
        // Fewer than 10 cached events, an upload already running, or any event still lacking a
        // spot id all skip the upload. The events stay cached for a later call. The strategy is
        // only created once the minimum is reached.
        if (cachedEvents.size < ANALYTIC_EVENTS_UPLOAD_MINIMUM ||
            uploadStrategy.isUploadInProgress() ||
            cachedEvents.any { it.generalData.spotId.isEmpty() }
        ) return

        // A scheduling failure is only logged. The events stay cached and a later call tries
        // again.
        try {
            uploadStrategy.scheduleUpload(postId)
        } catch (e: Throwable) {
            OWLogger.w("Failed to schedule analytics upload", exception = e)
        }
    }

    /**
     * Update events cached locally with spot id (once available).
     *
     * @param spotId added to all events.
     */
    override fun updateSpotId(spotId: String) {
        // Events with a null eventName are left unchanged.
        val cachedEvents = analyticsRepository.getLocalEvents().filter { it.eventName != null }
        if (cachedEvents.isNotEmpty()) {
            val updatedCachedEvents = cachedEvents
                .map {
                    it.copy(generalData = it.generalData.copy(spotId = spotId))
                }

            // The old copies are removed first, then the copies carrying the new spot id are
            // saved.
            analyticsRepository.removeLocalEventsFromCache(cachedEvents)

            updatedCachedEvents.forEach { analyticsRepository.saveLocally(it) }
        }
    }

    companion object {
        /**
         * Uploads start at 10 cached events, and one batch sends at most 50.
         */
        internal const val ANALYTIC_EVENTS_UPLOAD_MINIMUM = 10
        internal const val ANALYTIC_EVENTS_UPLOAD_MAXIMUM = 50
    }
}
