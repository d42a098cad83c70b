/*
 * Builds the social-connect login URL for a given provider from the spot id and auth token kept in
 * shared preferences, and returns it as a Success. If either stored value is empty, it logs and
 * returns an SdkNotInitializedException error instead of a URL.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.exceptions.SdkNotInitializedException
import landaZo.core.domain.model.SocialConnect
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.logger.OWLogger

internal class GetSocialNetworkUrlUseCase(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val resourceProvider: ResourceProvider
) {
    fun getUrl(socialConnect: SocialConnect): LandaZoResponse<String> {
        val spotId = sharedPreferencesProvider.spotId
        val token = sharedPreferencesProvider.authToken
        if (spotId.isEmpty() || token.isEmpty()) {
            return LandaZoResponse.Error(
                SdkNotInitializedException().also {
                    OWLogger.e("SdkNotInitializedException: ${it.message}", exception = it)
                }
            )
        }
        // The callback and cancel URLs share this custom-scheme base, with /success and /failure
        // appended to it.
        val deepLinkBaseUrl = "openweb-login://${resourceProvider.getDeepLinkMetadata()}"
        // Removing the "Bearer " prefix leaves only the raw token in the query string.
        val url = "https://mobile-gw.spot.im/social-connect/${socialConnect.query}" +
            "?spot_id=$spotId" +
            "&token=${token.replace("Bearer ", "")}" +
            "&callback_url=$deepLinkBaseUrl/success" +
            "&cancel_url=$deepLinkBaseUrl/failure"
        return LandaZoResponse.Success(url)
    }
}
