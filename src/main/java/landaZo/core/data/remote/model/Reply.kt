/*
 * Decodes a serialized object carrying one reply identifier under the key reply_id.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Reply(
    @SerialName("reply_id")
    val replyId: String
)
