/*
 * Decodes JSON with a required reference string, so decoding fails if that key is missing.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShareLinkResponse(
    @SerialName("reference")
    val reference: String
)
