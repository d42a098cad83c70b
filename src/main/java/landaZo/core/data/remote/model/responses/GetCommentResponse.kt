package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import landaZo.core.data.remote.model.ConversationRemote

/**
 * One comment read from the server, within its conversation (the comment, its replies and
 * their users).
 */
@Serializable
data class GetCommentResponse(
    val conversation: ConversationRemote,
    @SerialName("reported_comments")
    val reportedComments: Map<String, JsonElement>? = null
)
