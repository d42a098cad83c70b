/*
 * Moves analytics events between a remote sender and a local cache: events go out as a batch or as
 * a single error event for a post, while the cache can be written to, read back, trimmed by a
 * given list or emptied. Each method hands its arguments straight to one data source and keeps no
 * state of its own.
 */
package landaZo.core.data.repository

import landaZo.core.data.local.datasource.AnalyticsLocalDataSource
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSource
import landaZo.core.data.remote.model.analytics.AnalyticEvent
import landaZo.core.domain.model.ErrorEvent

internal class AnalyticsRepository(
    private val analyticsRemoteDataSource: AnalyticsRemoteDataSource,
    private val analyticsLocalDataSource: AnalyticsLocalDataSource,
) {

    suspend fun sendEvents(postId: String?, events: List<AnalyticEvent>) {
        analyticsRemoteDataSource.sendEventsBatch(postId, events)
    }

    suspend fun sendErrorEvent(postId: String, errorEvent: ErrorEvent) = analyticsRemoteDataSource.sendErrorEvent(postId, errorEvent)

    fun getLocalEvents(): List<AnalyticEvent> = analyticsLocalDataSource.getEvents()

    fun saveLocally(event: AnalyticEvent) {
        analyticsLocalDataSource.saveEvent(event)
    }

    fun removeLocalEventsFromCache(events: List<AnalyticEvent>) {
        analyticsLocalDataSource.clearEvents(events)
    }

    fun clearAnalyticsData() {
        analyticsLocalDataSource.clearAllEvents()
    }
}
