/*
 * Holds a decoded single sign-on completion result; @SerialName maps the snake_case JSON keys onto
 * camelCase properties.
 */
package landaZo.common.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CompleteSSOResponse(
    @SerialName("auto_complete") val autoComplete: Boolean,
    @SerialName("network_id") val networkId: String,
    val success: Boolean,
    val token: String,
    @SerialName("user_id") val userId: String?
)
