/*
 * Decodes the single_use_token JSON field; with no default, a missing key makes decoding fail.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SingleUseTokenRemote(
    @SerialName("single_use_token")
    val singleUseToken: String
)
