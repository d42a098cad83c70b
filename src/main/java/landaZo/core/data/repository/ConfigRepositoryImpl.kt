/*
 * Serves the SDK config from a local cache and fetches it from the remote source when the cached
 * copy is missing or no longer valid. Both suspend entry points take one shared mutex and lead
 * into loadConfigAndSaveLocally. That method saves a fetched config and records its validation
 * time, or falls back to the cached copy when the fetch fails.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.domain.exceptions.SdkDisabledException
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.utils.logger.OWLogger

internal class ConfigRepositoryImpl(
    private val localDataSource: ConfigDataSourceContract.Local,
    private val remoteDataSource: ConfigDataSourceContract.Remote,
    private val validationTimeHandler: ValidationTimeHandler,
) : ConfigRepository {

    /**
     * Kotlin's Mutex is not reentrant, so the private loader it guards must never call getConfig
     * or fetchConfig itself.
     */
    private val mutex = Mutex()

    /**
     * Reads only the cache, with no locking or fetching; an empty cache yields an
     * SdkDisabledException error.
     */
    override fun getConfig(): LandaZoResponse<Config> =
        localDataSource.getConfig()?.let {
            LandaZoResponse.Success(it)
        } ?: LandaZoResponse.Error(SdkDisabledException())

    override suspend fun getConfig(spotId: String, postId: String): LandaZoResponse<Config> {
        mutex.lock()

        // Unlocking in finally releases the mutex on the early return below and on any exception.
        try {
            localDataSource.getConfig()?.let { config ->
                if (validationTimeHandler.isValid(config.lastRefreshedTime)) {
                    return LandaZoResponse.Success(config)
                }
            }
            return loadConfigAndSaveLocally(spotId, postId)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Skips the validity check and always goes to the remote source.
     */
    override suspend fun fetchConfig(spotId: String, postId: String): LandaZoResponse<Config> {
        mutex.lock()
        try {
            return loadConfigAndSaveLocally(spotId, postId)
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun loadConfigAndSaveLocally(spotId: String, postId: String): LandaZoResponse<Config> {
        return when (val response = remoteDataSource.fetchConfig(spotId, postId)) {
            is LandaZoResponse.Error -> {
                OWLogger.error("Error fetching remote config - ${response.error.message}", response.error)
                // A stale cached config is still returned as success; the remote error passes
                // through only when nothing is cached.
                localDataSource.getConfig()?.let { config ->
                    LandaZoResponse.Success(config)
                } ?: response
            }
            is LandaZoResponse.Success -> {
                val newConfig = response.data
                localDataSource.saveConfig(newConfig)

                // Falls back to six hours, in seconds
                val validationTime = newConfig.mobileSdk?.configValidationTimeSeconds
                    ?: 21600L
                validationTimeHandler.setValidationTime(validationTime)
                response
            }
        }
    }
}
