/*
 * Decides whether an interstitial ad may be shown for a post. shouldShowInterstitial fetches the
 * config and returns false on an error response. canShowInterstitialForConversation then runs its
 * checks in order and returns false at the first one that fails.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.repository.UserRepository

class ShouldShowInterstitialUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val userRepository: UserRepository,
    private val adsRepository: AdsRepository,
) {

    suspend fun shouldShowInterstitial(postId: String): Boolean {
        val configResponse = getConfigUseCase.getConfig()
        return when (configResponse) {
            is LandaZoResponse.Success -> {
                canShowInterstitialForConversation(
                    postId,
                    configResponse.data
                )
            }
            is LandaZoResponse.Error -> false
        }
    }

    private suspend fun canShowInterstitialForConversation(
        postId: String,
        config: Config,
    ): Boolean {
        val mobileSdkConfig = config.mobileSdk
        // A missing mobileSdk section or a null flag counts as disabled.
        val isInterstitialEnabled =
            mobileSdkConfig?.isInterstitialEnabled ?: false
        if (!isInterstitialEnabled) return false

        // Being logged in blocks the ad only when the config also asks for that, and a null flag
        // counts as false.
        val isInterstitialDisableReasonUserLogin =
            userRepository.isUserLoggedIn() &&
                    (mobileSdkConfig?.disableInterstitialOnLogin
                            ?: false)
        if (isInterstitialDisableReasonUserLogin) return false

        val isInterstitialRestrictedForConversation =
            adsRepository.isInterstitialRestricted(postId)
        if (isInterstitialRestrictedForConversation) return false

        // Once every check has passed, the result is the init monetized flag, which is false if
        // init or the flag is null.
        return config.init?.monetized
            ?: false
    }
}
