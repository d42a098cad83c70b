/*
 * Creates or edits a comment on the server, fills in the client-side fields of the returned
 * comment, polls its status, and stores it locally before broadcasting it through
 * CommentCreatedNotifier. execute chooses the display name from the registration state and the
 * stored nickname. It builds a create or edit request whose metadata comes from
 * getMetadataForRequest, and adds or edits a star review alongside. The conversation id, looked up
 * per post from preferences, ties the request, the reviews and the local reads and writes
 * together. fetchCommentStatus runs after every other field is set, so the status is known when
 * the branch that picks the local write is chosen.
 */
package landaZo.core.domain.usecase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import landaZo.core.ConversationOptions
import landaZo.core.data.mappers.toRemote
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.Reply
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.CommentCreatedNotifier
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.AdditionalCommentData
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.ContentElement
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.utils.logger.OWLogger

internal class CreateCommentUseCase(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseUseCase<CreateCommentUseCase.InParams, Comment>() {

    companion object {
        /**
         * Used when conversationConfig supplies no value: 12 attempts at 300 ms each add up to at
         * most 3600 ms of waiting, plus request time.
         */
        private const val DEFAULT_STATUS_FETCH_RETRY_COUNT = 12
        private const val DEFAULT_STATUS_FETCH_INTERVAL = 300L
    }

    private fun getMetadataForRequest(userForServer: User?, replyCommentInfo: ReplyCommentInfo?, appId: String): MetaData {
        // the nickname is sent only if the user is known to be not registered
        var userNickname = userForServer?.displayName
        // The comparison is also true for a null user or a null registered flag, so those cases
        // send no nickname either.
        if (userForServer?.registered != false) {
            userNickname = null
        }
        // The reply target sent is replyToId, not parentId.
        return MetaData(userNickname, replyCommentInfo?.replyToId
            ?.let { id -> Reply(id) }, appId)
    }

    override suspend fun execute(params: InParams): Comment {
        // If userData is null, user stays null. Otherwise a non-empty stored nickname wins for
        // GUEST_CAN_POST, and a non-empty params.nickname wins for GUEST_CAN_POST_WITH_NICKNAME.
        // Every other case keeps the existing display name.
        val user = params.userData?.copy(displayName =
            when {
                params.userRegistrationState == UserRegistrationState.GUEST_CAN_POST && sharedPreferencesProvider.nickname.isNotEmpty() -> {
                    sharedPreferencesProvider.nickname
                }
                params.userRegistrationState == UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME -> {
                    if (params.nickname?.isNotEmpty() == true) {
                        params.nickname
                    } else {
                        params.userData.displayName
                    }
                }
                else -> {
                    params.userData.displayName
                }
            })
        val postId = params.postId
        // The request's comment id is the reply's parentId; replyToId only travels in the
        // metadata.
        val commentId = params.replyCommentInfo?.parentId
        val conversationId = sharedPreferencesProvider.getConversationId(postId)
        val messageId = params.editCommentInfo?.messageId
        // A missing edit message id selects creation; a present one selects editing that message.
        val comment = if (messageId == null) {
            commentRepository.createComment(postId, CreateCommentRequest(commentId, conversationId,
                params.messageContent.toRemote(),
                getMetadataForRequest(user, params.replyCommentInfo, params.appId), params.labels?.let { AdditionalCommentData(it) }, params.stars)).also {  params.stars?.let { rating -> commentRepository.addReview(conversationId, rating) } }

        } else {
            commentRepository.editComment(postId, EditCommentRequest(commentId, conversationId,
                params.messageContent.toRemote(), getMetadataForRequest(user, params.replyCommentInfo, params.appId),
                params.labels?.let { AdditionalCommentData(it) }, messageId, params.stars)).also {
                // On edit, no stars means no review call. Known previous stars turn it into a
                // review edit, for example 3 to 5 stars; otherwise a new review is added.
                when {
                    params.stars == null -> {}
                    params.previousStars != null -> { commentRepository.editReview(conversationId, params.previousStars, params.stars) }
                    else -> { commentRepository.addReview(conversationId, params.stars) }
                }
            }
        }
        // Read before the fields below are overwritten, so reply counts and reply ids can be
        // carried over from the stored copy.
        val oldComment = commentRepository.getCommentLocally(conversationId, comment.id)
        params.replyCommentInfo?.parentId?.let { comment.rootComment = it }
        params.userData?.id?.let { comment.userId = it }
        // replyToId takes precedence, so a reply to a nested reply points at that reply rather
        // than the root.
        comment.parentId = params.replyCommentInfo?.replyToId ?: params.replyCommentInfo?.parentId
        // Epoch seconds, not milliseconds.
        comment.writtenAt = System.currentTimeMillis() / 1000
        comment.depth = params.replyCommentInfo?.commentLevel ?: 0
        comment.rank = Rank(0, 0, 0)
        // Guarantees a non-null list; it is replaced at the copy below when a local copy exists.
        if (comment.repliesIds == null) {
            comment.repliesIds = ArrayList()
        }
        comment.parentUserName = params.replyCommentInfo?.commentCreatorName
        comment.commentUser = user
        comment.labels = params.labels
        comment.edited = messageId != null
        if (oldComment != null) {
            comment.repliesCount = oldComment.repliesCount
            comment.totalRepliesCount = oldComment.totalRepliesCount
            comment.repliesIds = oldComment.repliesIds
        }
        comment.status = fetchCommentStatus(params, postId, comment.id)
        when {
            // Matches every edit, and also a new comment that is
            // auto-rejected; only the edit case (messageId set) writes to local storage.
            comment.edited || comment.isAutoRejected -> {
                if (messageId != null) {
                    commentRepository.updateCommentLocally(params.postId, comment, params.isThread)
                }
            }
            // Auto-rejected comments were caught by the first branch, so here the test is true
            // exactly when the comment has a parentId, that is, when it is a reply.
            !comment.isAutoRejected == (params.replyCommentInfo?.parentId != null) -> {
                commentRepository.addNewReplyLocally(params.postId, comment, params.isThread)
            }
            else -> {
                // Top-level new comments that are not auto-rejected.
                commentRepository.addNewCommentLocally(params.postId, comment, params.isThread)
            }
        }
        // Runs on every path, including auto-rejected comments that were not stored locally.
        CommentCreatedNotifier.notify(postId, comment)
        return comment
    }

    /** Polls the comment status until it is no longer PROCESSING
     * or the retry count is used up. */
    private suspend fun fetchCommentStatus(params: InParams, postId: String, commentId: String): CommentStatus {
        // Config values override the defaults individually.
        val maxRetries = params.conversationConfig?.statusFetchRetryCount ?: DEFAULT_STATUS_FETCH_RETRY_COUNT
        val interval = params.conversationConfig?.statusFetchIntervalInMs ?: DEFAULT_STATUS_FETCH_INTERVAL
        // Returned unchanged if every attempt throws.
        var status = CommentStatus.UNKNOWN

        repeat(maxRetries) {
            try {
                status = commentRepository.getCommentStatus(postId, commentId)
                // Because repeat is inline, this return leaves fetchCommentStatus, not just the
                // current iteration.
                if (status != CommentStatus.PROCESSING) return status
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
                throw e
            } catch (e: Exception) {
                OWLogger.w("Get comment status failed", exception = e)
            }
            // Also waits after the last attempt before giving up.
            delay(interval)
        }

        // Gives PROCESSING if every attempt saw it. If later attempts failed, the last
        // successfully fetched status is kept.
        return status
    }

    /**
     * A non-null editCommentInfo switches execute to the edit path; previousStars is only read on
     * that path.
     */
    class InParams(
        val postId: String,
        val messageContent: Collection<ContentElement>,
        val userData: User?,
        val nickname: String?,
        val userRegistrationState: UserRegistrationState?,
        val replyCommentInfo: ReplyCommentInfo?,
        val editCommentInfo: EditCommentInfo?,
        val labels: CommentLabels?,
        val appId: String,
        val isThread: Boolean,
        private val conversationOptions: ConversationOptions,
        val conversationConfig: ConversationConfig?,
        val stars: Int?,
        val previousStars: Int?
    )
}
