/*
 * Turns a threaded conversation into a flat display list. initCommentReplies links each comment to
 * its direct replies by parentId and counts the visible ones. addViewMoreRepliesItems then walks
 * depth-first from the shallowest comments. initCommentReplies must run first, because the walk
 * reads the replies and counts it sets.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.core.presentation.model.ConversationItem

internal object ConversationUIHelper {
    fun initCommentReplies(conversationItems: List<ConversationItem>) {
        val commentItems = conversationItems.filterIsInstance<ConversationItem.CommentItem>()
        commentItems.forEach {
            // A comment whose parentId equals its own id is skipped, so it never becomes its own
            // reply; replies keep input order.
            val replies = commentItems.filter { comment ->
                (comment.id != comment.parentId) && (comment.parentId == it.id)
            }
            it.replies = replies
            // With three replies, one of them hidden, this gives 2.
            it.repliesShownAmount = replies.count { item -> !item.isHide }
        }
    }

    fun addViewMoreRepliesItems(conversationItems: MutableList<ConversationItem>): MutableList<ConversationItem> {
        if (conversationItems.isEmpty()) {
            return conversationItems
        }
        val commentItems = conversationItems.filterIsInstance<ConversationItem.CommentItem>()
        // Top-level comments are the ones with the lowest depth
        val minDepth = commentItems.minOfOrNull { it.depth } ?: 0
         // Only comments are walked, so other items in the input are not carried into the result.
         return commentItems.filter {
            it.depth == minDepth
        }.flatMap {
            addRepliesRecursively(it)
        }.toMutableList()
    }

    private fun addRepliesRecursively(comment: ConversationItem.CommentItem): MutableList<ConversationItem> {
        val itemsList = mutableListOf<ConversationItem>()
        itemsList.add(comment)
        // When replies are hidden, only the comment itself is emitted.
        if (!comment.areRepliesHidden()) {
            val replyItems = comment.replies.flatMap {
                addRepliesRecursively(it)
            }
            itemsList.addAll(replyItems)
            // Showing 2 of 5 replies appends a view-more item after the emitted replies.
            if (comment.repliesShownAmount < comment.repliesCount) {
                val viewMoreItem = createViewMoreRepliesItem(comment)
                itemsList.add(viewMoreItem)
            }
        }
        return itemsList
    }

    private fun createViewMoreRepliesItem(comment: ConversationItem.CommentItem): ConversationItem.ShowMoreRepliesItem {
        // Depth is one below the parent so the item sits at reply level.
        return ConversationItem.ShowMoreRepliesItem(
            id = "VIEW_MORE_REPLIES_ID_" + comment.id,
            depth = comment.depth + 1,
            repliesIds = comment.repliesIds ?: listOf(),
            repliesCount = comment.repliesCount,
            parentId = comment.id,
            repliesShownCount = comment.repliesShownAmount,
            offset = comment.offset,
            parentConversationItem = comment
        )
    }

}
