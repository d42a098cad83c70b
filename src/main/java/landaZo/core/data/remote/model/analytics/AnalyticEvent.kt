/*
 * Holds one analytics event as a serializable record that bundles its type, group, timestamp,
 * source product and component, payload and shared general data.
 */
package landaZo.core.data.remote.model.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName fixes the JSON key, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
@Serializable
data class AnalyticEvent(
    @SerialName("event_name") val eventName: AnalyticEventType,
    @SerialName("event_group") val eventGroup: AnalyticEventGroup,
    @SerialName("event_timestamp") val eventTimestamp: Long,
    @SerialName("product_name") val productName: ProductSource,
    @SerialName("component_name") val componentName: AnalyticSourceType,
    @SerialName("payload") val payload: AnalyticEventPayload,
    @SerialName("general_data") val generalData: AnalyticEventServerGeneralData
)
