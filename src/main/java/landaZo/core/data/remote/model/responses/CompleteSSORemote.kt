/*
 * Deserializes an SSO completion reply via kotlinx.serialization; auto_complete and network_id
 * come from snake_case keys, while the other fields keep their names.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.UserRemote

@Serializable
data class CompleteSSORemote(
    @SerialName("auto_complete") val autoComplete: Boolean,
    @SerialName("network_id") val networkId: String,
    val success: Boolean,
    val token: String,
    val user: UserRemote
)
