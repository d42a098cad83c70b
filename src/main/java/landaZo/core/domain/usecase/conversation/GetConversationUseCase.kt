/*
 * Loads one page of a conversation, or of a comment's replies, from the conversation repository
 * and mirrors it into the comment repository's cache. invoke takes parameters in a fixed order. On
 * an initial top-level load (offset 0, no parentId), cached comments are cleared before the read
 * and new messages are cleared after the save. After the read, the sort option resolved at the
 * start decides whether a just-posted comment and its author's display name are merged in. Then
 * reported flags are applied, the SSO key is stored, and the page is saved. Every helper mutates
 * and returns the same Conversation instance the repository returned.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.OWConversationSortSettings
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.data.repository.clearCachedComments
import landaZo.core.data.repository.clearNewMessages
import landaZo.core.data.repository.markCommentsAsNewAndUpdate
import landaZo.core.data.repository.updateCommentsData
import landaZo.core.data.repository.updateRepliesData
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.appenum.FilterTabType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.User
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Passes the io dispatcher, error handler and logger up to BaseUseCase; invoke itself holds the
 * loading logic.
 */
internal class GetConversationUseCase(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val getConfigUseCase: GetConfigUseCase,
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<GetConversationUseCase.InParams, GetConversationUseCase.OutParams>(
        dispatcher = dispatcher.io,
        errorHandler = errorHandler,
        owLogger = owLogger,
    ) {
    /**
     * A null parentId means a top-level page and a set one means a reply page; offset 0 with a
     * null parentId marks the initial load that resets caches. comment is a just-posted comment to
     * merge into the result.
     */
    data class InParams(
        val postId: String,
        val offset: Int = 0,
        val extractData: Boolean = false,
        val sortOption: OWConversationSortOption? = null,
        val parentId: String? = null,
        val messageId: String? = null,
        val count: Int = 16,
        val childCount: Int? = null,
        val comment: Comment? = null,
        val depth: Int = 2,
        val needMarkNewMessages: Boolean = false,
        val isThread: Boolean,
        val selectedTabType: FilterTabType?,
        val withStarRating: Boolean,
    ) : UseCaseParams {
        // The form ConversationPaginator builds: a top-level conversation page; extract data is asked
        // for with the first page only.
        constructor(postId: String, offset: Int, isFirstConversationPage: Boolean, isStarRatingAvailable: Boolean) : this(
            postId = postId,
            offset = offset,
            extractData = isFirstConversationPage,
            isThread = false,
            selectedTabType = null,
            withStarRating = isStarRatingAvailable,
        )
    }

    /**
     * user is private, so callers only read conversation and extractData by name.
     */
    data class OutParams(
        val conversation: Conversation,
        private val user: User?,
        val extractData: ExtractData?,
    )

    override suspend fun invoke(params: InParams): OutParams {
        /**
         * Runs before the read so an initial load starts from an empty cache instead of appending
         * to stale comments.
         */
        clearCachedComments(params)
        /**
         * The explicit option wins, then the config's init.sortBy, then BEST. If both are null,
         * BEST is used. A config failure throws here, before any network read.
         */
        val sortOption =
            params.sortOption ?: getSortTypeFromConfig(params.postId) ?: OWConversationSortOption.BEST
        /**
         * initialLoad uses the same test as the cache-clearing helpers.
         */
        val conversation =
            conversationRepository.readConversation(
                params.postId,
                ReadConversationRequest(
                    offset = params.offset,
                    count = params.count,
                    childCount = params.childCount,
                    sortBy = sortOption,
                    parentId = params.parentId,
                    messageId = params.messageId,
                    extractData = params.extractData,
                    depth = params.depth,
                    tabType = params.selectedTabType?.id,
                    withStarRating = params.withStarRating,
                ),
                initialLoad = params.offset == 0 && params.parentId == null,
                viewType = if (params.isThread) CommentViewType.THREAD else CommentViewType.CONVERSATION,
            )

        val conversationWithPostedComment = getFullConversation(sortOption, conversation, params.comment)
        /**
         * Each entry is overwritten by a copy whose isReported is recomputed from
         * reportedComments, so a flag is also set to false when the id is absent.
         */
        conversationWithPostedComment.commentsMapper.values.forEach {
            conversationWithPostedComment.commentsMapper[it.id] =
                it.copy(isReported = conversationWithPostedComment.reportedComments.contains(it.id))
        }
        /**
         * Only stored when the current user has an SSO key.
         */
        conversationWithPostedComment.currentUser?.ssoPrimaryKey?.let {
            userRepository.saveUserSSOKey(it)
        }
        /**
         * Saved after the posted comment and reported flags are merged, so the cache holds the
         * adjusted data.
         */
        saveCommentsLocally(params, sortOption, conversationWithPostedComment)
        /**
         * Cleared after the save, and again only on an initial top-level load.
         */
        clearCachedNewMessages(params)
        /**
         * conversation is the same instance as conversationWithPostedComment, so the merged
         * changes are returned too.
         */
        return OutParams(
            conversation,
            conversation.currentUser,
            conversation.extractData,
        )
    }

    private suspend fun getSortTypeFromConfig(postId: String): OWConversationSortOption? {
        // A Failure is rethrown instead of falling back to BEST.
        return when (val response = getConfigUseCase.invoke(GetConfigUseCase.InParams(postId))) {
            is UseCaseResponse.Success -> response.data.init?.sortBy
            is UseCaseResponse.Failure -> throw response.exception
        }
    }

    private fun clearCachedComments(params: InParams) {
        if (params.offset == 0 && params.parentId == null) {
            commentRepository.clearCachedComments(params.postId, params.isThread)
        }
    }

    private fun clearCachedNewMessages(params: InParams) {
        if (params.offset == 0 && params.parentId == null) {
            commentRepository.clearNewMessages(params.postId, params.isThread)
        }
    }

    private fun getFullConversation(
        sortOption: OWConversationSortOption,
        conversation: Conversation,
        comment: Comment?,
    ): Conversation {
        // With no ids and no posted comment there is nothing to merge. An empty page with a posted
        // comment still goes through both helpers.
        if (conversation.commentsIds.isEmpty() && comment == null) {
            return conversation
        } else {
            return updateDisplayNameIfServerHasAnOldOne(
                sortOption,
                addLastPostedCommentIfNeed(sortOption, conversation, comment),
                comment,
            )
        }
    }

    private fun addLastPostedCommentIfNeed(
        sortOption: OWConversationSortOption,
        conversation: Conversation,
        comment: Comment?,
    ): Conversation {
        // The posted comment is only inserted under NEWEST sorting.
        if (sortOption != OWConversationSortOption.NEWEST || comment == null) {
            return conversation
        }
        // If the server already returned the comment it is left alone, so the count is not bumped
        // twice. Example: messagesCount 10, ids [a, b], posted c gives 11 and [c, a, b].
        return if (conversation.commentsIds.contains(comment.id)) {
            conversation
        } else {
            // The conversation is updated in place so the caller's instance sees the new comment
            conversation.messagesCount = conversation.messagesCount + 1
            conversation.commentsIds.add(0, comment.id)
            conversation.commentsMapper[comment.id] = comment
            conversation
        }
    }

    private fun updateDisplayNameIfServerHasAnOldOne(
        sortOption: OWConversationSortOption,
        conversation: Conversation,
        comment: Comment?,
    ): Conversation {
        // Same NEWEST-and-comment condition as the insert step. An empty display name is ignored.
        if (sortOption == OWConversationSortOption.NEWEST && comment != null) {
            comment.commentUser?.displayName?.let {
                if (it.isNotEmpty()) {
                    // If the current user is in users, that entry is copied with the new name.
                    // Otherwise the comment's whole commentUser is used.
                    val userWithDisplayNameFromApi =
                        conversation.users[conversation.currentUser?.id]?.copy(
                            displayName = it,
                        ) ?: comment.commentUser
                    // Nothing is written when there is no current user id.
                    conversation.currentUser?.id?.let { userId ->
                        userWithDisplayNameFromApi?.let {
                            conversation.users[userId] = it
                        }
                    }
                }
            }
        }
        return conversation
    }

    private fun saveCommentsLocally(
        params: InParams,
        sortOption: OWConversationSortOption,
        conversation: Conversation,
    ) {
        // With no selected tab, the cache key falls back to the default conversation-filter tab.
        val sortType =
            OWConversationSortSettings(
                params.selectedTabType ?: Tab.ConversationFilter.DEFAULT_TAB.type,
                sortOption,
            )
        // An empty parentId counts as top-level here. A top-level page is either plainly updated
        // or, when needMarkNewMessages is set, marked as new. A non-empty parentId goes to the
        // replies store.
        if (params.parentId.isNullOrEmpty() && !params.needMarkNewMessages) {
            commentRepository.updateCommentsData(
                conversation = conversation,
                sortType = sortType,
                isThread = params.isThread,
            )
        } else if (params.parentId.isNullOrEmpty() && params.needMarkNewMessages) {
            // Unlike the other two branches, no isThread value is passed.
            commentRepository.markCommentsAsNewAndUpdate(
                conversation = conversation,
                sortType = sortType,
            )
        } else {
            commentRepository.updateRepliesData(
                conversation = conversation,
                isThread = params.isThread,
            )
        }
    }
}
