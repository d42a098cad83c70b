/*
 * Retrofit definitions for the notifier endpoints; every x-post-id header defaults to the literal
 * "default", so callers may omit it.
 */
package landaZo.core.data.remote.api.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import landaZo.core.data.remote.model.requests.MarkAsReadRequest
import landaZo.core.data.remote.model.responses.NotificationsListResponse
import landaZo.core.data.remote.model.responses.TotalUnreadNotificationsResponse

internal interface NotificationsService {

    /**
     * Retrofit drops null query parameters, so getNotificationsAsync(count = 20) requests
     * notifier/my-notifications?count=20 with no offset_v1.
     */
    @GET("notifier/my-notifications")
    @Suppress("LongParameterList")
    suspend fun getNotificationsAsync(
        @Header("x-post-id") postId: String = "default",
        @Query("offset_v1") offset: Int? = null,
        @Query("count") count: Int? = null
    ): NotificationsListResponse

    @GET("notifier/reset_unseen")
    suspend fun resetUnseenAsync(
        @Header("x-post-id") postId: String = "default"
    )

    /**
     * Both mark calls answer with a TotalUnreadNotificationsResponse, while the body of
     * resetUnseenAsync is discarded.
     */
    @POST("notifier/mark_as_read")
    suspend fun markNotificationsAsReadAsync(
        @Header("x-post-id") postId: String = "default",
        @Body request: MarkAsReadRequest
    ): TotalUnreadNotificationsResponse

    @POST("notifier/mark_all_as_read")
    suspend fun markAllNotificationsAsReadAsync(
        @Header("x-post-id") postId: String = "default"
    ): TotalUnreadNotificationsResponse
}
