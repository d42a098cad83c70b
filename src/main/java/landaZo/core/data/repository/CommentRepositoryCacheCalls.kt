package landaZo.core.data.repository

import landaZo.core.data.remote.model.OWConversationSortSettings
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
