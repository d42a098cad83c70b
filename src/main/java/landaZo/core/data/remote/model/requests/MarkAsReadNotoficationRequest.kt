package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Marks the notification of one event on one entity as read.
 */
@Serializable
data class MarkAsReadNotoficationRequest(
    @SerialName("event_type") val eventType: String,
    @SerialName("entity_id") val entityId: String
)
