/*
 * Passes an analytics event, its extra info and the post id straight to
 * LandaZoSdkManager.trackEvent, returning whatever that call returns.
 */
package landaZo.core.domain.usecase

import landaZo.common.api.model.analytics.OWBIAnalyticAdditionalInfo
import landaZo.common.api.model.analytics.OWBIAnalyticEvent
import landaZo.core.LandaZoSdkManager

internal class TrackEventDelegateUseCase(
    private val landaZoSdkManager: LandaZoSdkManager
) {
    fun trackEvent(event: OWBIAnalyticEvent, additionalInfo: OWBIAnalyticAdditionalInfo, postId: String) =
        landaZoSdkManager.trackEvent(event, additionalInfo, postId)
}
