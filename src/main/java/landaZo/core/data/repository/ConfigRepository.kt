/*
 * Fetches the SDK config with retries, caches it locally, and serves the cached copy only while it
 * is still fresh. fetchConfigRemotely makes up to two guarded tries with a pause after each
 * failure, then one last unguarded try. A SdkDisabledException in a guarded try ends the fetch
 * with null. A fetched config passes its validation time to ConfigValidationTimeHandler and is
 * then stored, so later getConfigLocally and getConfig calls judge freshness by that lifetime.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.delay
import landaZo.core.data.errors.exceptions.SdkDisabledException
import landaZo.core.data.local.datasource.ConfigLocalDataSource
import landaZo.core.data.mappers.RemoteMapper
import landaZo.core.data.remote.datasource.ConfigRemoteDataSource
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config

internal class ConfigRepository(
    private val localDataSource: ConfigLocalDataSource,
    private val remoteDataSource: ConfigRemoteDataSource,
    private val configValidationTimeHandler: ConfigValidationTimeHandler,
) {
    suspend fun fetchConfigRemotely(spotId: String?, postId: String?): Config? {
        var config: Config? = null
        var attempts = 0
        var nextAttemptDelay = 1_000L
        val maxAttemptDelay = 2_000L
        val maxAttempts = 2
        while (config == null && attempts < maxAttempts) {
            try {
                config = RemoteMapper.ConfigMapper.toDomain(remoteDataSource.getConfig(spotId, postId))
            } catch (e: SdkDisabledException) {
                return null
            } catch (e: Exception) {
                // The pauses are 1000 ms and then 2000 ms: doubling to 4000 is capped at
                // maxAttemptDelay, and after the second failure the loop ends.
                delay(nextAttemptDelay)
                nextAttemptDelay = (nextAttemptDelay * 2.0).toLong().coerceAtMost(maxAttemptDelay)
                attempts += 1
            }
        }
        // After two failed attempts, try once more and let any exception propagate
        if (config == null) {
            config = RemoteMapper.ConfigMapper.toDomain(remoteDataSource.getConfig(spotId, postId))
        }
        // Because let is called without a safe call, a null config or a missing value still
        // reaches the handler as null, which resets the lifetime to its default.
        config?.mobileSdk?.configValidationTimeSeconds.let {
            configValidationTimeHandler.updateConfigValidationTimeSeconds(it)
        }
        config?.let {
            localDataSource.saveConfigLocally(it)
        }
        return config
    }

    fun getConfigLocally(): Config? =
        localDataSource.getLocalConfig()?.let {
            // A stale entry is not removed here; it is only hidden, so callers see null just as
            // they would for an empty cache.
            if (configValidationTimeHandler.isDataValid(it.lastRefreshedTime)) {
                it
            } else {
                null
            }
        }

    /**
     * The valid cached config as a response, without going to the network; an empty or stale
     * cache is reported as SdkDisabledException.
     */
    fun getConfig(): LandaZoResponse<Config> =
        getConfigLocally()?.let { LandaZoResponse.Success(it) } ?: LandaZoResponse.Error(SdkDisabledException())

    fun removeConfig() {
        localDataSource.removeConfig()
    }
}
