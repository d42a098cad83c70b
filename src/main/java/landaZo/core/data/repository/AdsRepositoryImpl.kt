/*
 * Supplies ad configuration for a post by combining a remote source with a local cache, saving
 * every successful remote result locally. A shared mutex makes the two loading paths run one at a
 * time, so their cache reads and saves never interleave.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.ads.AdsLocalDataSource
import landaZo.core.data.source.ads.AdsRemoteDataSource
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.repository.AdsRepository

class AdsRepositoryImpl(
  private val adsRemoteDataSourceImpl: AdsRemoteDataSource,
  private val adsLocalDataSource: AdsLocalDataSource,
  private val validationTimeHandler: ValidationTimeHandler
) : AdsRepository {

  /**
   * Held by both fetch paths, so a cache read and the save that follows it are never interleaved
   * with another call; clearAdsCache does not take it.
   */
  private val mutex = Mutex()

  override fun clearAdsCache() {
    adsLocalDataSource.clearAds()
  }

  override suspend fun fetchAdConfigData(postId: String) = mutex.withLock {
    loadAdConfigAndSaveLocally(postId)
  }

  private suspend fun loadAdConfigAndSaveLocally(postId: String): LandaZoResponse<AdConfig> {
    val freshAdConfig = adsRemoteDataSourceImpl.fetchAds(postId)
    if (freshAdConfig is LandaZoResponse.Success) {
      adsLocalDataSource.saveAdConfig(freshAdConfig.data)
      return freshAdConfig
    }
    // Reached only on a failed fetch: any cached config, even a stale one, is returned wrapped as
    // Success; with nothing cached, the failure response itself is returned.
    return adsLocalDataSource.getAdConfig()?.let {
      LandaZoResponse.Success(it)
    } ?: freshAdConfig
  }

  override suspend fun getAdConfigData(postId: String): LandaZoResponse<AdConfig> = mutex.withLock {
    // Serve the cached config while it is still valid, otherwise fetch and cache a fresh one
    adsLocalDataSource.getAdConfig()?.let { currentAdConfig ->
      if (validationTimeHandler.isValid(currentAdConfig.lastRefreshedTime)) {
        return LandaZoResponse.Success(data = currentAdConfig)
      }
    }
    // Reached when the cache is empty or expired; unlike loadAdConfigAndSaveLocally, a failure
    // here is returned as is, with no fallback to the stale cache.
    adsRemoteDataSourceImpl.fetchAds(postId).also { response ->
      if (response is LandaZoResponse.Success) adsLocalDataSource.saveAdConfig(response.data)
    }
  }
}
