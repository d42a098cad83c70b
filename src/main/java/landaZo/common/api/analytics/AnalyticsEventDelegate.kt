package landaZo.common.api.analytics

import landaZo.common.api.model.analytics.OWBIAnalyticAdditionalInfo
import landaZo.common.api.model.analytics.OWBIAnalyticEvent

/**
 * Set by the host app to receive the SDK's BI events.
 */
interface AnalyticsEventDelegate {
    fun trackEvent(event: OWBIAnalyticEvent, additionalInfo: OWBIAnalyticAdditionalInfo, postId: String)
}
