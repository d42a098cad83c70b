package landaZo.core.data.remote.api.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import landaZo.core.data.remote.model.AbDataRemote
import landaZo.core.data.remote.model.config.ConfigRemote

/**
 * The spot's configuration: what the SDK shows and allows.
 */
internal interface ConfigService {

    @GET("config/get/{spotId}")
    suspend fun getConfigAsync(
        @Path("spotId") spotId: String?,
        @Header("x-post-id") postId: String?
    ): ConfigRemote

    /** The A-B test groups the user falls in. */
    @GET("config/ab_test")
    suspend fun getAbTestGroupsAsync(@Header("x-post-id") postId: String): AbDataRemote
}
