/*
 * Retrofit definitions for the conversation endpoints; every call carries the post identifier in
 * the x-post-id header, and three of the four post a JSON request body.
 */
package landaZo.core.data.remote.api.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest
import landaZo.core.data.remote.model.responses.ConversationFiltersTabMetadataResponse
import landaZo.core.data.remote.model.responses.ReadConversationResponse
import landaZo.core.data.remote.model.responses.RealtimeResponse

internal interface ConversationService {

    /**
     * For these suspend calls Retrofit returns the decoded body directly, and a non-2xx status is
     * thrown as an HttpException instead of being returned.
     */
    @POST("conversation/read")
    suspend fun readConversationAsync(
        @Header("x-post-id") postId: String,
        @Body request: ReadConversationRequest
    ): ReadConversationResponse

    @POST("conversation/realtime/read")
    suspend fun readRealtimeDataAsync(
        @Header("x-post-id") postId: String,
        @Body request: RealtimeRequest
    ): RealtimeResponse

    /**
     * Declares no return type, so whatever body the server sends is discarded.
     */
    @POST("conversation/async")
    suspend fun async(
        @Header("x-post-id") postId: String,
        @Body asyncRequest: AsyncRequest
    )

    /**
     * The only GET here; it sends no body, just the header.
     */
    @GET("conversation/tab/metadata")
    suspend fun conversationFilterTabsMetadataAsync(
        @Header("x-post-id") postId: String
    ): ConversationFiltersTabMetadataResponse
}
