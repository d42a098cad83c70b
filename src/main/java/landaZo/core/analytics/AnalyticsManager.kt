package landaZo.core.analytics

import landaZo.core.data.remote.model.analytics.AnalyticEvent

/**
 * Interface responsible for managing the flow of analytic events: storing locally
 * and upload in batches.
 */
internal interface AnalyticsManager {
    /**
     * Stores the event and may start a batch upload for postId.
     */
    suspend fun trySendEvent(postId: String, event: AnalyticEvent)
    fun updateSpotId(spotId: String)
}
