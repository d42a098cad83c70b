/*
 * Serializable body that pairs a required access token with a nullable second token, both written
 * under snake_case JSON keys.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SingleUseTokenRequest(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("open_web_token")
    val owToken: String?
)
