/*
 * Holds custom BI data and reports each assignment as a CONFIGURE_CUSTOM_BI_DATA event whose value
 * is the map's toString().
 */
package landaZo.core.api.impl.ui.cusomizations

import landaZo.common.api.model.analytics.OWBIAnalyticAdditionalInfo
import landaZo.core.data.remote.analytics.OWConfigurationEventParams
import landaZo.core.data.remote.analytics.sendEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventType

class OWBIAnalyticAdditionalInfoImpl : OWBIAnalyticAdditionalInfo {
    override var customBIData: Map<String, Any> = mapOf()
        set(value) {
            // Only assignment fires the event. The initial empty map does not, and later changes
            // to a mutable map that was passed in go unreported.
            field = value
            sendEvent(
                AnalyticEventType.CONFIGURE_CUSTOM_BI_DATA,
                OWConfigurationEventParams(value = value.toString())
            )
        }
}
