package landaZo.core.domain.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse

internal interface ConfigRepository {
    suspend fun refreshConfig(spotId: String, postId: String): Result<LandaZoResponse>
    suspend fun loadConfig(spotId: String, postId: String): Result<LandaZoResponse>

    /**
     * A synchronous read that may return null, unlike the two suspending loaders.
     */
    fun getConfig(): LandaZoResponse?
}
