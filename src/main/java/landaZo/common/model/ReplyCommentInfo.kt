package landaZo.common.model

/**
 * @param commentCreatorName The fullname of the comment creator
 * @param conversationId The conversation id of this comment
 */
data class ReplyCommentInfo(
    val parentId: String,
    val conversationId: String,
    val commentCreatorName: String,
    val replyMessage: String,
    val replyToId: String?,
    val commentLevel: Int,
)
