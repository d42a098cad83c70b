/*
 * Holds three required strings for an appeal request body, which kotlinx.serialization writes
 * under the keys message, message_id and reason.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("ConstructorParameterNaming")
internal data class AppealRequest(
    @SerialName("message")
    val message: String,
    @SerialName("message_id")
    val messageId: String,
    @SerialName("reason")
    val reason: String
)
