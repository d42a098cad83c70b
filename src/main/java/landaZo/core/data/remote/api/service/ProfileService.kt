package landaZo.core.data.remote.api.service

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import landaZo.core.data.remote.model.SingleUseTokenRemote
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
}
