/*
 * Sends error events and general events for a post through AnalyticsService. sendEvent reports a
 * failure as LandaZoResponse.Error holding the raw exception, while sendErrorEvent returns nothing
 * and lets any exception propagate to the caller.
 */
package landaZo.core.data.remote.datasource

import landaZo.common.model.Event
import landaZo.core.data.remote.api.service.AnalyticsService
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource
import landaZo.core.domain.model.ErrorEvent

internal class AnalyticsRemoteDataSourceImpl(private val analyticsService: AnalyticsService) : AnalyticsRemoteDataSource {

    override suspend fun sendErrorEvent(postId: String, eventRequest: ErrorEvent) {
        analyticsService.sendErrorEvent(postId, eventRequest)
    }

    override suspend fun sendEvent(postId: String, eventRequest: Event): LandaZoResponse<Any> =
        try {
            analyticsService.sendEvent(postId, eventRequest)
            LandaZoResponse.Success(Unit)
        } catch (ex: Exception) {
            // Wraps the exception directly instead of going through toErrorResponse as the other
            // data sources do.
            LandaZoResponse.Error(ex)
        }

}
