/*
 * Two POST calls for the SDK's own telemetry: a batch of analytics events and a single error
 * event, both tagged with the post id.
 */
package landaZo.core.data.remote.api.service

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import landaZo.core.data.remote.model.analytics.AnalyticsRequest
import landaZo.core.domain.model.ErrorEvent

/**
 * Batches of the SDK's own analytics events.
 */
internal interface AnalyticsService {

    /**
     * Retrofit leaves the x-post-id header off when postId is null; sendErrorEvent requires one.
     */
    @POST("analytics/batch")
    suspend fun sendEventsBatchAsync(
        @Header("x-post-id") postId: String?,
        @Body request: AnalyticsRequest
    )

    @POST("analytics/error")
    suspend fun sendErrorEvent(@Header("x-post-id") postId: String, @Body errorEvent: ErrorEvent)
}
