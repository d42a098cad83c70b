package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks the server to sign an image upload to the image host.
 */
@Serializable
data class CloudinaryLoginRequest(
    @SerialName("public_id") val publicId: String,
    @SerialName("timestamp") val timestamp: String
)
