package landaZo.core.domain.model.comment

import landaZo.core.domain.model.Content

/** What the server answers to a created or edited comment: its id, content, time and status. */
data class CreateUpdateCommentStatus(
    val id: String,
    val conversationId: String,
    val type: String,
    val content: List<Content>,
    val timestamp: Long,
    val status: String,
    val strictMode: Boolean
)
