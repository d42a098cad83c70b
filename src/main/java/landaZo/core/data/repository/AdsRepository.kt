/*
 * Serves the ad configuration from a local cache or from the remote source, and saves every
 * successful remote result locally. getAdConfigData uses a cached config while its last refresh
 * time is still valid, and fetches otherwise. fetchAdConfigData always goes to the remote source,
 * but falls back to any cached config when that call fails. Both run under one mutex, so
 * concurrent callers wait in turn instead of fetching or saving at the same time.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.cache.datasource.AdsLocalDataSource
import landaZo.core.data.remote.datasource.AdsRemoteDataSource
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AdConfig

internal class AdsRepository(
    private val remoteDataSource: AdsRemoteDataSource,
    private val localDataSource: AdsLocalDataSource,
    private val configValidationTimeHandler: ConfigValidationTimeHandler,
) {
    /**
     * This mutex is not reentrant, so the private helper must not lock it again, because its
     * caller already holds it.
     */
    private val mutex = Mutex()

    suspend fun getAdConfigData(postId: String): LandaZoResponse<AdConfig> =
        mutex.withLock {
            val localConfig = localDataSource.getAdConfig()

            if (localConfig != null &&
                configValidationTimeHandler.isConfigValid(localConfig.lastRefreshedTime)
            ) {
                return@withLock LandaZoResponse.Success(localConfig)
            }

            // No fallback to the cached config here: the remote response is returned as is
            val remoteConfig = remoteDataSource.getAdConfigData(postId)
            if (remoteConfig is LandaZoResponse.Success) {
                localDataSource.saveAdConfig(remoteConfig.data)
            }
            return@withLock remoteConfig
        }

    suspend fun fetchAdConfigData(postId: String): LandaZoResponse<AdConfig> =
        mutex.withLock { loadAdConfigAndSaveLocally(postId) }

    private suspend fun loadAdConfigAndSaveLocally(postId: String): LandaZoResponse<AdConfig> {
        val remoteConfig = remoteDataSource.getAdConfigData(postId)

        return when (remoteConfig) {
            is LandaZoResponse.Success -> {
                localDataSource.saveAdConfig(remoteConfig.data)
                remoteConfig
            }
            is LandaZoResponse.Error -> {
                // On error, a cached config of any age is returned as Success, and the error
                // passes through only when the cache is empty.
                localDataSource.getAdConfig()?.let {
                    LandaZoResponse.Success(it)
                } ?: remoteConfig
            }
        }
    }

    fun clear() {
        localDataSource.clearAdConfig()
    }
}
