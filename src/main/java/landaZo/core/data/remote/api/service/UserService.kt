/*
 * Two user calls, both with a required x-post-id header: muting, on the same user/mute path as
 * CommentService.muteUserAsync, and a mention lookup.
 */
package landaZo.core.data.remote.api.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.remote.model.responses.UserMentionsResponse

/**
 * Other users: muting one, and the suggestions for an @mention.
 */
internal interface UserService {

    @POST("user/mute")
    suspend fun muteUserAsync(
        @Header("x-post-id") postId: String,
        @Body muteUserRequest: MuteUserRequest
    )

    /**
     * query and count are sent as query parameters of the same names.
     */
    @GET("user/mentions")
    suspend fun getUserMentionsAsync(
        @Header("x-post-id") postId: String,
        @Query("query") query: String,
        @Query("count") count: Int
    ): UserMentionsResponse
}
