/*
 * Builds an AdConfigRequest from the current local weekday name and hour, sends it with the post
 * id to AdService, and maps a successful body through AdRemoteMapper.AdConfigMapper. Unsuccessful
 * HTTP responses and thrown exceptions both come back as an error response rather than being
 * thrown.
 */
package landaZo.core.data.remote.datasource

import java.util.Calendar
import landaZo.common.exceptions.SPServerErrorException
import landaZo.core.data.api.service.AdService
import landaZo.core.data.remote.AdRemoteMapper
import landaZo.core.data.remote.model.AdConfigRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.ads.AdsRemoteDataSource

internal class AdsRemoteDataSourceImpl(private val adService: AdService) : AdsRemoteDataSource {
    /**
     * Example: on a Wednesday DAY_OF_WEEK is 4, giving index 3 and "wednesday".
     */
    private val weekdayNames = listOf(
        "sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"
    )

    // Calendar.DAY_OF_WEEK is 1-based, starting with Sunday
    private val currentDayName: String
        get() = weekdayNames[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]

    /**
     * Ranges 0 to 23 in the default time zone and is read from a fresh Calendar on every access.
     */
    private val currentHour: Int
        get() = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    override suspend fun fetchAds(postId: String): LandaZoResponse<*> {
        return try {
            val adConfigRequest = AdConfigRequest(
                day = currentDayName,
                hour = currentHour
            )

            val response = adService.getAdConfig(
                postId,
                adConfigRequest
            )

            if (response.isSuccessful) {
                // body()!! throws if a successful response has no body, and the catch below turns
                // that into an error response.
                LandaZoResponse.Success(AdRemoteMapper.AdConfigMapper.map(response.body()!!))
            } else {
                // Keeps the HTTP status code, message and raw error body for the caller to
                // inspect.
                LandaZoResponse.Error(SPServerErrorException(response.code(), response.message(), response.errorBody()))
            }
        } catch (ex: Exception) {
            ex.toErrorResponse()
        }
    }
}
