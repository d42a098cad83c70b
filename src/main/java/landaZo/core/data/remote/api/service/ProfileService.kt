/*
 * Retrofit calls about user profiles, each naming the post in x-post-id: a single-use token,
 * following and unfollowing a user, and reading a profile and one page of that user's posts.
 */
package landaZo.core.data.remote.api.service

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import landaZo.core.data.remote.model.PostsRemote
import landaZo.core.data.remote.model.ProfileRemote
import landaZo.core.data.remote.model.SingleUseTokenRemote
import landaZo.core.data.remote.model.requests.FollowRequest
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest

/**
 * The token that opens the user's profile web page signed in.
 */
internal interface ProfileService {

    @POST("user/single-use-token")
    suspend fun getSingleUseTokenAsync(
        @Header("x-post-id") postId: String,
        @Body singleUseTokenRequest: SingleUseTokenRequest
    ): SingleUseTokenRemote

    @POST("user/follow")
    suspend fun follow(@Header("x-post-id") postId: String, @Body request: FollowRequest)

    /**
     * Unfollow is a DELETE with the user in the path, while follow posts the id in a FollowRequest
     * body.
     */
    @DELETE("user/follow/{user_id}")
    suspend fun unfollow(@Header("x-post-id") postId: String, @Path("user_id") userId: String)

    @GET("user/profile/{user_id}")
    suspend fun getProfile(@Header("x-post-id") postId: String, @Path("user_id") userId: String): ProfileRemote

    /**
     * offset and count go as query parameters. The PostsRemote answer carries the next offset and
     * has_next for asking for the following page.
     */
    @GET("user/profile/{user_id}/posts")
    suspend fun getPosts(
        @Header("x-post-id") postId: String,
        @Path("user_id") userId: String,
        @Query("offset") offset: Int,
        @Query("count") count: Int
    ): PostsRemote
}
