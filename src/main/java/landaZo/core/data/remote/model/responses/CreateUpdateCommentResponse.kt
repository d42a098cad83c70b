/*
 * Serializable result of creating or updating a comment, carrying its content as a list of remote
 * content items.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.ContentRemote

/**
 * Two fields are read from snake_case keys, and strictMode falls back to false when its key is
 * absent.
 */
@Serializable
data class CreateUpdateCommentResponse(
    val id: String,
    @SerialName("conversation_id") val conversationId: String,
    val type: String,
    val content: List<ContentRemote>,
    val timestamp: Long,
    val status: String,
    @SerialName("strict_mode") val strictMode: Boolean = false
)
