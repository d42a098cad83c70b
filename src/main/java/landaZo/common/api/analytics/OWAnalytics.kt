/*
 * Registers the host's BI event delegate and exposes the additional info attached to those events.
 */
package landaZo.common.api.analytics

import landaZo.common.api.model.analytics.OWBIAnalyticAdditionalInfo

interface OWAnalytics {
    fun setAnalyticsEventDelegate(delegate: AnalyticsEventDelegate)

    val analyticAdditionalInfo: OWBIAnalyticAdditionalInfo
}
