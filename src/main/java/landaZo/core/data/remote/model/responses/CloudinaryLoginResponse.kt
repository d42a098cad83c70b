/*
 * Holds the signature string decoded from a JSON response's signature field.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudinaryLoginResponse(
    @SerialName("signature")
    val signature: String
)
