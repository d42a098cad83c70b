/*
 * Holds a list of notification IDs as a serializable request body, written under the key
 * notification_ids.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MarkAsReadRequest(
    @SerialName("notification_ids")
    val notificationIds: List<String>
)
