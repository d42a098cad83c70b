/*
 * Fetches the remote config for a spot and post and wraps it in LandaZoResponse. callGetConfig
 * makes a single attempt and turns both unsuccessful responses and thrown exceptions into Error
 * values. That lets getConfig retry just by checking the result type.
 */
package landaZo.core.data.remote.datasource

import android.os.Build
import kotlinx.coroutines.delay
import landaZo.common.exceptions.SPServerErrorException
import landaZo.core.data.remote.api.service.AuthorizationService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.domain.model.config.Config

internal class ConfigRemoteDataSourceImpl(
    private val authorizationService: AuthorizationService
) : ConfigDataSourceContract.Remote {

    private suspend fun callGetConfig(
        spotId: String,
        postId: String
    ): LandaZoResponse<Config> = try {
        val response = authorizationService.getConfig(spotId, postId)
        if (response.isSuccessful) {
            // If the body is null, the !! throws, and the catch below converts that into an error
            // response like any other exception.
            LandaZoResponse.Success(RemoteMapper.ConfigMapper.mapToDomain(response.body()!!))
        } else {
            LandaZoResponse.Error(SPServerErrorException(response.code(), response.message(), response.errorBody()))
        }
    } catch (error: Exception) {
        error.toErrorResponse()
    }

    override suspend fun getConfig(
        spotId: String,
        postId: String
    ): LandaZoResponse<Config> {
        // Below API 26 there is exactly one attempt, with no retry or delay.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return callGetConfig(spotId, postId)
        }

        // Retry on error with exponential backoff, then make one final attempt
        var delayMs = 1000L
        val maxDelayMs = 2000L
        // Trace: attempt, wait 1000 ms, attempt, wait 2000 ms, then the final call below. That
        // makes at most three requests and about three seconds of waiting.
        repeat(2) {
            val response = callGetConfig(spotId, postId)
            if (response !is LandaZoResponse.Error) {
                return response
            }
            delay(delayMs)
            // 1000 doubled gives 2000; a further doubling to 4000 would be capped back to 2000.
            delayMs = (delayMs * 2.0).toLong()
                .coerceAtMost(maxDelayMs)
        }

        return callGetConfig(spotId, postId)
    }
}
