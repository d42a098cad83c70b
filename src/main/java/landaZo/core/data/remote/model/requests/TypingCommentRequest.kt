/*
 * Serializable body that pairs a conversation ID with a message ID; both are required strings
 * under snake_case JSON keys.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TypingCommentRequest(
    @SerialName("conversation_id")
    val conversationId: String,
    @SerialName("message_id")
    val messageId: String
)
