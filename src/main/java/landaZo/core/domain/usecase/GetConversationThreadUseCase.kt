/*
 * Loads one page of a conversation or reply thread and prepares it for display. invoke picks the
 * sort order first: the caller's choice, then the config default, then BEST. It clears cached
 * thread comments for a first top-level page and marks the conversation read through the
 * repository. It then splices the caller's comment and its author into the result in place, reads
 * the current user's preferences and hands the conversation to the comment repository. New
 * messages are cleared last. The helpers only mutate the Conversation object they are given and
 * return it, so the OutParams conversation carries those edits.
 */
package landaZo.core.domain.usecase

import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.repository.ConversationRepository
import landaZo.core.domain.repository.UserRepository
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetConversationThreadUseCase(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetConversationThreadUseCase.InParams, GetConversationThreadUseCase.OutParams>(dispatcher.io, errorHandler, owLogger) {

    /**
     * Errors from the config lookup, the read call or the repositories propagate out of invoke.
     */
    override suspend fun invoke(params: InParams): OutParams {
        // The elvis chain stops at the first non-null value, so the config is read only when the
        // caller gave no sort option. A config error then throws.
        val sortOption = params.sortOption ?: fetchDefaultSortOption() ?: OWConversationSortOption.BEST
        // Runs before the read call, so a first top-level page starts without cached thread
        // comments.
        markNewMessagesSeen(params)
        val conversation = conversationRepository.markConversationRead(params.postId, ReadConversationRequest(
            offset = params.offset,
            count = params.count,
            childCount = params.childCount,
            sortBy = sortOption,
            parentId = params.parentId,
            messageId = params.messageId,
            extractData = params.extractData,
            depth = params.depth
        )).getOrThrow() as Conversation

        // Both helpers return the same object they receive, so this is the fetched conversation
        // after any in-place edits.
        val conversationWithInitialMessage = addCommentToConversation(sortOption, conversation, params.comment)
        val ssoPrimaryKey = conversationWithInitialMessage.currentUser?.ssoPrimaryKey
        if (ssoPrimaryKey != null) {
            // The result is not used here; the call is made only when the conversation reports a
            // current user with an SSO primary key.
            userRepository.readUserPreference(ssoPrimaryKey)
        }

        loadComments(params, sortOption, conversationWithInitialMessage)

        // Runs after the comments are loaded, under the same first-page, top-level condition as
        // the cache clearing.
        markMessagesSeen(params)
        return OutParams(conversation = conversation, user = conversation.currentUser, extractData = conversation.extractData)
    }

    private fun markNewMessagesSeen(params: InParams) {
        if (params.offset == 0 && params.parentId == null) {
            commentRepository.clearCachedComments(postId = params.postId, isThread = true)
        }
    }

    private fun markMessagesSeen(params: InParams) {
        if (params.offset == 0 && params.parentId == null) {
            commentRepository.clearNewMessages(postId = params.postId, isThread = true)
        }
    }

    /**
     * Yields null when the config has no init section or no sortBy. A config error is thrown
     * rather than mapped to a default.
     */
    private fun fetchDefaultSortOption(): OWConversationSortOption? {
        val configResponse =
            configRepository.getConfig()
        return when (configResponse) {
            is LandaZoResponse.Success -> configResponse.data.init?.sortBy
            is LandaZoResponse.Error -> throw configResponse.error
        }
    }

    /**
     * Picks the repository call. A non-empty parentId always goes to updateRepliesData. With no
     * parentId, needMarkNewMessages true uses fetchConversationComments, and false uses
     * updateCommentsData.
     */
    private suspend fun loadComments(
        params: InParams,
        sortOption: OWConversationSortOption,
        conversation: Conversation
    ) {
        if (!params.parentId.isNullOrEmpty() || params.needMarkNewMessages) {
            if (params.parentId.isNullOrEmpty() && params.needMarkNewMessages) {
                commentRepository.fetchConversationComments(conversation, sortOption, params.conversationOptions)
            } else {
                commentRepository.updateRepliesData(conversation, params.conversationOptions, true)
            }
        } else {
            commentRepository.updateCommentsData(conversation, sortOption, true, params.conversationOptions)
        }
    }

    private fun addCommentToConversation(
        sortOption: OWConversationSortOption,
        conversation: Conversation,
        comment: Comment?
    ): Conversation {
        // An empty conversation with no comment is returned untouched. Otherwise both helpers run,
        // and each does nothing unless the sort is NEWEST and a comment was given.
        val conversationWithInitialSortOnly = when {
            conversation.commentsIds.isEmpty() && comment == null -> conversation
            else -> updateCommentUserInConversation(
                sortOption,
                insertCommentIfAbsent(sortOption, conversation, comment), comment
            )
        }

        return conversationWithInitialSortOnly
    }

    private fun insertCommentIfAbsent(
        sortOption: OWConversationSortOption,
        conversation: Conversation,
        comment: Comment?
    ): Conversation {
        // The comment is only prepended for NEWEST, where the newest entry belongs at the top. An
        // id already present is skipped, so repeat calls do not double-count.
        if (sortOption == OWConversationSortOption.NEWEST && comment != null) {
            when {
                conversation.commentsIds.contains(comment.id) -> {
                    // Current comment is already in the conversation
                }

                else -> {
                    // With ids [a, b] and messagesCount 2, inserting c gives [c, a, b] and a count
                    // of 3.
                    conversation.messagesCount += 1
                    conversation.commentsIds.add(0, comment.id)
                    conversation.commentsMapper[comment.id] = comment
                }
            }
        }

        return conversation
    }

    private fun updateCommentUserInConversation(
        sortOption: OWConversationSortOption,
        conversation: Conversation,
        comment: Comment?
    ): Conversation {
        if (comment != null && sortOption == OWConversationSortOption.NEWEST) {
            val commentUserDisplayName = comment.commentUser?.displayName
            val commentUser = when {
                // A null or empty display name leaves users unchanged.
                !commentUserDisplayName.isNullOrEmpty() -> {
                    val currentUserInConversation = conversation.currentUser?.let { currentUser ->
                        conversation.users[currentUser.id]
                    }

                    // Keeps the current user's stored entry but takes the comment's display name.
                    // If the map has no such entry, the comment's user object is used as is.
                    currentUserInConversation?.copy(displayName = commentUserDisplayName) ?:
                        comment.commentUser
                }

                else -> {
                    null
                }
            }

            if (conversation.currentUser?.id != null && commentUser != null) {
                // The entry is stored under the current user's id, not the comment user's id.
                conversation.users[conversation.currentUser!!.id] = commentUser
            }
        }

        return conversation
    }

    /**
     * user and extractData are copied from the conversation returned by the read call.
     */
    class OutParams(val conversation: Conversation, val user: User?, val extractData: ExtractData?)

    /**
     * count defaults to a page of 16 and depth to 2. offset 0 with a null parentId is what
     * triggers the cache and new-message clearing.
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
        val conversationOptions: ConversationOptions
    ) : UseCaseParams {
        // The form the older comment-thread screen builds (CommentThreadFragmentViewModel): the
        // comment to focus is the message id, sortBy the sort option.
        constructor(
            postId: String,
            offset: Int = 0,
            count: Int = 16,
            childCount: Int? = null,
            commentId: String? = null,
            sortBy: OWConversationSortOption?,
            parentId: String? = null,
            depth: Int = 2,
            conversationOptions: ConversationOptions
        ) : this(
            postId = postId, offset = offset, sortOption = sortBy, parentId = parentId, messageId = commentId,
            count = count, childCount = childCount, depth = depth, conversationOptions = conversationOptions
        )
    }

    // The older comment-thread screen's name for this call.
    suspend fun loadConversationThread(params: InParams): OutParams = invoke(params)
}
