/*
 * Picks which ads web view data applies to a post by combining the mobile SDK config with the
 * post's A/B test group. The config is read first; on success the repository resolves the group
 * from the configured A/B groups, and the group letter selects one of four variants.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AbTestGroupRepository
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData

internal class GetRelevantAdsWebViewData(
    private val abTestGroupRepository: AbTestGroupRepository,
    private val getConfigUseCase: GetConfigUseCase
) {

    /**
     * Only groups "A" to "D" map to a variant; any other group, a null group or a missing config
     * gives null.
     */
    private fun selectAdsWebViewData(
        adsWebViewConfig: AdsWebViewConfig?,
        group: String?
    ): AdsWebViewData? =
        when (group) {
            "A" -> adsWebViewConfig?.adsWebViewA
            "B" -> adsWebViewConfig?.adsWebViewB
            "C" -> adsWebViewConfig?.adsWebViewC
            "D" -> adsWebViewConfig?.adsWebViewD
            else -> null
        }

    suspend fun getRelevantAdsWebViewData(postId: String): AdsWebViewData? {
        // A config error returns null before the repository is asked for a group.
        when (val config = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> {
                val adsWebViewConfig = config.data.mobileSdk?.adsWebViewConfig
                val currentGroup = abTestGroupRepository.getAbTestGroup(postId, getConfigUseCase.getAbTestGroups())
                return selectAdsWebViewData(adsWebViewConfig, currentGroup)
            }
            is LandaZoResponse.Error -> return null
        }
    }
}
