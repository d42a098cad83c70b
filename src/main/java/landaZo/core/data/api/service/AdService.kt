/*
 * Declares the Retrofit endpoints for ad configuration and A/B test data, each scoped by a post id
 * sent in the x-post-id header.
 */
package landaZo.core.data.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import landaZo.core.data.remote.model.AbDataRemote
import landaZo.core.data.remote.model.AdConfigRemote
import landaZo.core.data.remote.model.AdConfigRequest

internal interface AdService {
    /**
     * Returns Response so the caller can read the HTTP status and error body. fetchAbTest returns
     * the body directly, so a non-2xx reply there throws HttpException instead.
     */
    @POST("ads_config")
    suspend fun fetchAdConfig(
        @Header("x-post-id") postId: String,
        @Body body: AdConfigRequest
    ): Response<AdConfigRemote>

    @GET("config/ab_test")
    suspend fun fetchAbTest(
        @Header("x-post-id") postId: String,
    ): AbDataRemote
}
