/*
 * Pairs a message ID, written under the key message_id, with a RankOperation as one serializable
 * request body; RankOperation must itself be serializable.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.RankOperation

@Serializable
data class RankCommentRequest(
    @SerialName("message_id")
    val messageId: String,
    val operation: RankOperation
)
