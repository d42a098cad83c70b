package landaZo.core.data.repository

import landaZo.core.data.remote.model.OWConversationSortSettings
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation

/*
 * The older in-memory comment cache's calls, as the older conversation/GetConversationUseCase makes
 * them, on the Room-backed repository. ConversationRepository.readConversation stores each page it
 * reads (a first top-level page replaces the stored one, a parentId page adds replies), so the
 * page's clear and update calls have their work done there and the older screen reads its comments
 * from Room; the new messages are the pending realtime (blitz) comments.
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

/**
 * The older conversation screen's page: the last page read (the server's, with its page-level fields) over the post's
 * conversation view as Room holds it (readConversation stores each page read), which gives its comments and writers.
 */
internal fun CommentRepository.observeLocalConversation(postId: String, lastPage: Flow<Conversation>): LiveData<Conversation?> =
    combine(observeThreadComments(postId, CommentViewType.CONVERSATION), lastPage) { window, page ->
        // The view's rows come highest sort path first; the list runs from the lowest, each row with its writer and view state.
        window.comments.asReversed().map { getCommentWithRelationsById(postId, it.id, CommentViewType.CONVERSATION) ?: it }
            .toOlderConversation(page)
    }.asLiveData()

/**
 * Comments in list order as the older page form: their ids in order, keyed by id, their writers by id, each with its
 * replies' ids; the page-level fields are the given page's, else (the thread) none.
 */
internal fun List<Comment>?.toOlderConversation(page: Conversation? = null): Conversation? = this?.let { comments ->
    (page?.copy() ?: Conversation(
        conversationId = comments.firstOrNull()?.conversationId.orEmpty(),
        commentsCount = comments.size,
        hasNext = false,
        maxDepth = comments.maxOfOrNull { it.depth } ?: 0,
        messagesCount = comments.size,
        offset = 0,
        sortBy = null,
        extractData = null,
        communityQuestion = "",
        readOnly = false,
        reportedComments = emptySet<String>(),
        starRatingSummary = null,
        tabId = null,
    )).apply {
        commentsIds = comments.mapTo(mutableListOf()) { it.id }
        commentsMapper = comments.associateByTo(mutableMapOf()) { it.id }
        users = comments.mapNotNull { it.commentUser }.associateByTo(mutableMapOf()) { it.id }
        comments.forEach { comment ->
            comment.repliesIds = comments.filter { it.parentId == comment.id }.map { it.id }
        }
    }
}

internal suspend fun CommentRepository.hideCommentAndReplies(postId: String, comment: Comment) =
    hideCommentReplies(postId, comment.id, CommentViewType.CONVERSATION)

/** The older screen shows five more of the stored replies per press. */
@Suppress("UnusedParameter")
internal suspend fun CommentRepository.showHiddenReplies(postId: String, comment: Comment, conversationOptions: Any?) =
    showHiddenComments(postId, comment.id, CommentViewType.CONVERSATION, 5)
