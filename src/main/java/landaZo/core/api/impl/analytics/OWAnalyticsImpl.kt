/*
 * Implements the analytics section of the public API. It stores the caller's event delegate in the
 * SDK manager and reports that configuration as an analytics event.
 */
package landaZo.core.api.impl.analytics

import landaZo.common.api.analytics.AnalyticsEventDelegate
import landaZo.common.api.analytics.OWAnalytics
import landaZo.common.api.model.analytics.OWBIAnalyticAdditionalInfo
import landaZo.core.LandaZoSdkManager
import landaZo.core.api.impl.ui.cusomizations.OWBIAnalyticAdditionalInfoImpl
import landaZo.core.data.remote.analytics.sendEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventType

internal class OWAnalyticsImpl : OWAnalytics {
    override fun setAnalyticsEventDelegate(delegate: AnalyticsEventDelegate) {
        LandaZoSdkManager.getInstance().setBIAnalyticsEventDelegate(delegate)
        sendEvent(AnalyticEventType.CONFIGURE_BI_ANALYTICS_EVENT_DELEGATE)
    }

    /**
     * One info object is created per OWAnalyticsImpl and returned on every read.
     */
    override val analyticAdditionalInfo: OWBIAnalyticAdditionalInfo = OWBIAnalyticAdditionalInfoImpl()
}
