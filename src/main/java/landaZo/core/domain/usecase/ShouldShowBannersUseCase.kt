package landaZo.core.domain.usecase

import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class ShouldShowBannersUseCase(
    private val getConfigUseCase: GetConfigUseCase,
) {
    /**
     * This method checks if we have ads enabled
     * and returns true if it's our banner enabled and monetized
     * @return is ad should be shown enabled default value false
     */
    fun shouldShowBanners(): Boolean =
        when (val response = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> {
                // Both flags must be true. A null block or null flag fails the == true check and
                // hides banners.
                response.data.mobileSdk?.isPreConversationBannerEnabled == true &&
                    response.data.init?.monetized == true
            }

            is LandaZoResponse.Error -> {
                false
            }
        }
}
