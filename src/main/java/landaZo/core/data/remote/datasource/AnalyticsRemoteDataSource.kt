/*
 * Thin wrapper over AnalyticsService that batches analytic events into one request and forwards
 * error events; exceptions from the service reach the caller.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.AnalyticsService
import landaZo.core.data.remote.model.analytics.AnalyticEvent
import landaZo.core.data.remote.model.analytics.AnalyticsRequest
import landaZo.core.domain.model.ErrorEvent

internal class AnalyticsRemoteDataSource(
    private val analyticsService: AnalyticsService
) {

    suspend fun sendEventsBatch(postId: String?, events: List<AnalyticEvent>) {
        // The whole list goes into a single AnalyticsRequest, so one call sends every event.
        val request = AnalyticsRequest(events = events)
        analyticsService.sendEventsBatchAsync(postId = postId, request = request)
    }

    suspend fun sendErrorEvent(postId: String, errorEvent: ErrorEvent) = analyticsService.sendErrorEvent(postId, errorEvent)
}
