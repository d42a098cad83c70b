package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AbTestGroupRepository
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.usecase.configuration.GetConfigUseCase

internal class GetAdProviderTypeUseCase(
    private val abTestGroupRepository: AbTestGroupRepository,
    private val getConfigUseCase: GetConfigUseCase
) {

    /**
     * Reads isWebAdsEnabled from the config (false if missing or on error)
     * and requests the ad provider type for the post.
     *
     * @param postId the defined article id
     */
    suspend fun getAdProviderType(postId: String): AdProviderType {

        val isWebAdsEnabled: Boolean =
            when (val config = getConfigUseCase.getConfig()) {
                is LandaZoResponse.Success -> {
                    // A missing mobileSdk section or flag counts as disabled, the same as a failed
                    // config load.
                    config.data.mobileSdk?.isWebAdsEnabled ?: false
                }
                is LandaZoResponse.Error -> {
                    false
                }
            }

        // A config error does not stop this request; it still goes out with web ads disabled.
        return abTestGroupRepository.getAdProviderType(
            postId = postId,
            isWebAdsEnabled = isWebAdsEnabled,
            abTestGroup = getConfigUseCase.getAbTestGroups()
        )
    }
}
