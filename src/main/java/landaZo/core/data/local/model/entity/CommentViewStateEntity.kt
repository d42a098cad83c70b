/*
 * Immutable display state for one comment within a conversation; only the four identifying fields
 * are required, and every count, offset and flag defaults to zero or false.
 */
package landaZo.core.data.local.model.entity

import landaZo.core.domain.appenum.CommentViewType

data class CommentViewStateEntity(
    val commentId: String,
    val conversationId: String,
    val viewType: CommentViewType,
    val sortPath: String,
    val repliesCount: Int = 0,
    val totalRepliesCount: Int = 0,
    val nextOffset: Int = 0,
    val hasNext: Boolean = false,
    val isHide: Boolean = false,
    val hasUnreadReplies: Boolean = false
)
