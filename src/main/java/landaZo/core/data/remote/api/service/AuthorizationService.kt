/*
 * Retrofit calls for the signed-in user: start and complete the single sign-on handshake, refresh
 * the token, fetch the user's data and log out. The two calls that return a raw Response let the
 * caller read the headers and status code as well as the body.
 */
package landaZo.core.data.remote.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.StartSSORemote

/**
 * Sign-in: the user's session, its token and the single sign-on handshake with the host app.
 * The session token comes back in the "authorization" response header.
 */
internal interface AuthorizationService {

    @POST("user/sso/start")
    suspend fun startSSOAsync(
        @Header("x-post-id") postId: String?,
        @Body startSSORequest: StartSSORequest
    ): StartSSORemote

    /**
     * Wrapped in Response so the headers can be read and not only the body.
     */
    @POST("user/sso/complete")
    suspend fun completeSSOAsync(
        @Header("x-post-id") postId: String?,
        @Body completeSSORequest: CompleteSSORequest
    ): Response<CompleteSSORemote>

    @POST("user/logout")
    suspend fun logoutAsync(
        @Header("x-post-id") postId: String?
    )

    /**
     * Returns the body type directly, so Retrofit throws on a non-2xx reply.
     */
    @POST("user/refresh")
    suspend fun refreshUserTokenAsync(
        @Header("x-post-id") postId: String?
    ): UserRemote

    /**
     * Unlike refreshUserTokenAsync, a failing status comes back inside the Response rather than as
     * an exception, and postId may not be null.
     */
    @GET("user/data")
    suspend fun getUserAsync(
        @Header("x-post-id") postId: String
    ): Response<UserRemote>
}
