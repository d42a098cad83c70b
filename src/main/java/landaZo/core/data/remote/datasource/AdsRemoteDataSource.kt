/*
 * Fetches the ad configuration for a post, sending the current local weekday name and hour with
 * the request. A successful response body is mapped to the domain AdConfig and wrapped in Success.
 * A non-successful status becomes an Error holding an SPServerErrorException with the status code,
 * message and error body. Any exception thrown along the way is passed to handleError from
 * LandaZoBaseDataSource.
 */
package landaZo.core.data.remote.datasource

import java.util.Calendar
import landaZo.common.exceptions.SPServerErrorException
import landaZo.core.data.api.service.AdService
import landaZo.core.data.remote.AdRemoteMapper
import landaZo.core.data.remote.model.AdConfigRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.AdConfig

internal class AdsRemoteDataSource(private val adService: AdService) : LandaZoBaseDataSource {

    /**
     * The order must follow Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
     */
    private val days = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

    suspend fun getAdConfigData(
        postId: String
    ): LandaZoResponse<AdConfig> {
        return try {
            val response =
                adService.fetchAdConfig(
                    postId,
                    AdConfigRequest(
                        day = currentDayName(),
                        hour = currentHour()
                    )
                )
            // Retrofit counts any status from 200 to 299 as successful.
            if (response.isSuccessful) {
                // If a successful response has no body, the non-null assertion throws, and the
                // catch below hands that exception to handleError.
                LandaZoResponse.Success(AdRemoteMapper.AdConfigMapper.mapAdConfig(response.body()!!))
            } else {
                LandaZoResponse.Error(
                    SPServerErrorException(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                )
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Returns the hour from 0 to 23 in the device's default time zone.
     */
    private fun currentHour() = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    private fun currentDayName(): String {
        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
        // Shifts the 1-based day to a 0-based index: Wednesday is DAY_OF_WEEK 4, which gives index
        // 3, "wednesday".
        return days[currentDay - 1]
    }
}
