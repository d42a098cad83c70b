package landaZo.core.data.repository

import landaZo.core.data.remote.model.OWConversationSortSettings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation

/*
 * The older in-memory comment cache's calls, as the older conversation/GetConversationUseCase makes
 * them, on the Room-backed repository. ConversationRepository.readConversation stores each page it
 * reads (a first top-level page replaces the stored one, a parentId page adds replies), so the
 * page's save and clear calls have their work done there; the new messages are the pending
 * realtime (blitz) comments.
 */

internal fun CommentRepository.clearCachedComments(postId: String, isThread: Boolean) = Unit

internal fun CommentRepository.clearNewMessages(postId: String, isThread: Boolean) = resetBlitzComments()

internal fun CommentRepository.updateCommentsData(
    conversation: Conversation,
    sortType: OWConversationSortSettings,
    isThread: Boolean,
) = Unit

internal fun CommentRepository.markCommentsAsNewAndUpdate(
    conversation: Conversation,
    sortType: OWConversationSortSettings,
) = Unit

internal fun CommentRepository.updateRepliesData(conversation: Conversation, isThread: Boolean) = Unit

/* The older conversation screen's reads of the page it last read, per conversation (the post's id). */
private val localConversations = mutableMapOf<String, MutableLiveData<Conversation?>>()

private fun localConversation(postId: String) = synchronized(localConversations) {
    localConversations.getOrPut(postId) { MutableLiveData() }
}

internal fun CommentRepository.observeLocalConversation(postId: String): LiveData<Conversation?> = localConversation(postId)

/** Stores a page read for the post: a top-level page replaces the stored one, a replies page joins it after its parent. */
internal fun CommentRepository.saveLocalConversation(postId: String, page: Conversation, parentId: String?) {
    val stored = localConversation(postId).value
    if (parentId == null || stored == null) {
        localConversation(postId).postValue(page)
        return
    }
    stored.commentsMapper.putAll(page.commentsMapper)
    val newIds = page.commentsIds.filterNot { it in stored.commentsIds }
    stored.commentsIds.addAll(stored.commentsIds.indexOf(parentId) + 1, newIds)
    localConversation(postId).postValue(stored)
}

internal fun CommentRepository.getComment(commentId: String?): Comment? = synchronized(localConversations) {
    localConversations.values.firstNotNullOfOrNull { it.value?.commentsMapper?.get(commentId) }
}

internal suspend fun CommentRepository.hideCommentAndReplies(postId: String, comment: Comment) =
    hideCommentReplies(postId, comment.id, CommentViewType.CONVERSATION)

/** The older screen shows five more of the stored replies per press. */
@Suppress("UnusedParameter")
internal suspend fun CommentRepository.showHiddenReplies(postId: String, comment: Comment, conversationOptions: Any?) =
    showHiddenComments(postId, comment.id, CommentViewType.CONVERSATION, 5)

/** The ids of the stored replies to a comment, in their stored order. */
internal fun storedReplyIds(commentId: String): List<String> = synchronized(localConversations) {
    localConversations.values.flatMap { live ->
        val conversation = live.value ?: return@flatMap emptyList()
        conversation.commentsIds.filter { conversation.commentsMapper[it]?.parentId == commentId }
    }
}
