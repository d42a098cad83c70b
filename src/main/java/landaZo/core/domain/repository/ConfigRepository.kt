/*
 * Both suspend loaders take spotId and postId and wrap a LandaZoResponse<Config> in a Result.
 * getConfig returns the response bare, so it carries no failure value.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config

internal interface ConfigRepository {
    suspend fun refreshConfig(spotId: String, postId: String): Result<LandaZoResponse<Config>>
    suspend fun loadConfig(spotId: String, postId: String): Result<LandaZoResponse<Config>>

    /**
     * A synchronous read of the stored config.
     */
    fun getConfig(): LandaZoResponse<Config>
}
