/*
 * Declares the remote calls that send an analytics Event or an ErrorEvent for a post id. Both
 * return an untyped LandaZoResponse, so callers must cast any payload.
 */
package landaZo.core.data.source.analytics

import landaZo.common.model.Event
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.ErrorEvent

internal interface AnalyticsRemoteDataSource {

    suspend fun sendEvent(postId: String, eventRequest: Event): LandaZoResponse<*>

    suspend fun sendErrorEvent(postId: String, eventRequest: ErrorEvent): LandaZoResponse<*>
}
