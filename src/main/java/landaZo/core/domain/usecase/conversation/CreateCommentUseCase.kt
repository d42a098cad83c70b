/*
 * Sends a new or edited comment for a post, then brings local state in line with what the server
 * returned. invoke picks the display name and saves it to the user when it changed. It builds a
 * create or edit request with metadata and labels, re-reads the stored comment and polls its
 * moderation status. The resulting Comment, either the stored copy or one built from the request
 * result, then drives three local updates: review score changes, saving as a new comment or reply
 * or updating in place, and a message count increase for new comments. InParams carries the input,
 * and its two secondary constructors map older call shapes onto the primary one. Status is polled
 * before the review and save steps because approval decides both.
 */
package landaZo.core.domain.usecase.conversation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import landaZo.common.api.model.settings.OWAdditionalSettings
import landaZo.common.gif.GiphyMedia
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.ConversationOptions
import landaZo.core.data.remote.model.ImageContentType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.mappers.toRemote
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.Reply
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.AdditionalCommentData
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger
import landaZo.core.utils.logger.OWLogger

/**
 * Reads and writes through the preferences provider and the three repositories; the dispatcher,
 * error handler and logger passed in go only to BaseUseCase, which runs the work on the io
 * dispatcher.
 */
internal class CreateCommentUseCase(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<CreateCommentUseCase.InParams, Comment>(dispatcher.io, errorHandler, owLogger) {

    companion object

    /**
     * previousStars and previousStatus are read only for edits, where they let the review update
     * undo or adjust the old rating; stars and preModerate go into both request kinds.
     */
    data class InParams(
        val postId: String,
        val messageContent: Collection<Content>,
        val userData: User?,
        val nickname: String? = null,
        val userRegistrationState: UserRegistrationState?,
        val replyCommentInfo: ReplyCommentInfo? = null,
        val editCommentInfo: EditCommentInfo? = null,
        val labels: CommentLabels?,
        val appId: String,
        val isThread: Boolean = false,
        private val conversationOptions: ConversationOptions,
        val conversationConfig: ConversationConfig? = null,
        val stars: Int? = null,
        val previousStars: Int? = null,
        val previousStatus: CommentStatus? = null,
        val preModerate: Boolean
    ) : UseCaseParams {
        /**
         * The older comment screen's form: the text, GIF and image as the comment's content, the
         * edited comment by id, and the options of that screen's generation (of which the request
         * reads none, so only the viewable mode is carried over).
         */
        constructor(
            postId: String,
            text: String,
            userData: User?,
            nickname: String?,
            giphyMedia: GiphyMedia?,
            userRegistrationState: UserRegistrationState?,
            replyCommentInfo: ReplyCommentInfo?,
            labels: CommentLabels?,
            imageContentType: ImageContentType?,
            editMessageId: String?,
            appId: String,
            isThread: Boolean,
            conversationOptions: landaZo.common.options.ConversationOptions,
            conversationConfig: ConversationConfig?
        ) : this(
            postId = postId,
            messageContent = listOfNotNull(
                text.takeIf { it.isNotEmpty() }?.let { Content(text = it, type = ContentType.TEXT) },
                giphyMedia?.let {
                    // The preview URL falls back to the original's, but preview width and height
                    // stay null when the GIF has no preview.
                    Content(
                        type = ContentType.ANIMATION,
                        originalWidth = it.original?.width,
                        originalHeight = it.original?.height,
                        originalUrl = it.original?.url,
                        title = it.title,
                        previewUrl = it.preview?.url ?: it.original?.url,
                        previewHeight = it.preview?.height,
                        previewWidth = it.preview?.width,
                    )
                },
                imageContentType?.let {
                    Content(
                        type = ContentType.IMAGE,
                        url = it.url,
                        imageId = it.imageId,
                        originalWidth = it.originalWidth,
                        originalHeight = it.originalHeight,
                    )
                }
            ),
            userData = userData,
            nickname = nickname,
            userRegistrationState = userRegistrationState,
            replyCommentInfo = replyCommentInfo,
            editCommentInfo = editMessageId?.let { id ->
                EditCommentInfo(labels, listOf(Content(text = text, type = ContentType.TEXT)), id)
            },
            labels = labels,
            appId = appId,
            isThread = isThread,
            conversationOptions = ConversationOptions(
                additionalSettings = OWAdditionalSettings(),
                viewableMode = OWViewableMode.valueOf(conversationOptions.viewableMode.name)
            ),
            conversationConfig = conversationConfig,
            preModerate = false
        )

        /**
         * The floating comment creation's named form of the older one: the spot as the post, the
         * app's package (publisherId) as the app id, the thread flag (hasGoogleMedia) and the
         * conversation config (style); it sends no GIF, labels, nickname or image info.
         */
        @Suppress("UNUSED_PARAMETER", "LongParameterList")
        constructor(
            spotId: String,
            message: String,
            publisherId: String?,
            user: User?,
            userRegistrationState: UserRegistrationState?,
            replyInfo: ReplyCommentInfo?,
            imageInfo: Any?,
            imageContentType: ImageContentType?,
            messageId: String?,
            hasGoogleMedia: Boolean,
            conversationOptions: landaZo.common.options.ConversationOptions,
            style: ConversationConfig?
        ) : this(
            spotId, message, user, null, null, userRegistrationState, replyInfo, null, imageContentType, messageId,
            publisherId.orEmpty(), hasGoogleMedia, conversationOptions, style
        )
    }

    /**
     * The create or edit call runs first because its returned id feeds the re-read and the status
     * poll that follow.
     */
    override suspend fun invoke(params: InParams): Comment {
        val viewType = if (params.isThread) CommentViewType.THREAD else CommentViewType.CONVERSATION
        val displayName = getDisplayName(params)
        // Example: state GUEST_CAN_POST, stored nickname N and user name M gives a copy named N,
        // saved through updateUserDisplayName before the request; with no userData the result is
        // null even when a nickname was found, so the request then carries no display name.
        val user = if (displayName != params.userData?.displayName) {
            params.userData?.copy(displayName = displayName)
                ?.also { userRepository.updateUserDisplayName(it) }
        } else params.userData

        val conversationId = params.postId
        val replyToId = params.replyCommentInfo?.parentId
        // The post id stays the key for repository calls, while the mapped id from preferences
        // goes into the request body and into a comment built from scratch.
        val realConversationId = sharedPreferencesProvider.getConversationId(conversationId)
        val editedCommentId = params.editCommentInfo?.messageId

        val contentList = params.messageContent.toRemote()

        val metaData = getMetadataForRequest(user, params.replyCommentInfo, params.appId)
        // A null labels value sends no additional data rather than an empty wrapper.
        val additionalData = params.labels?.let { AdditionalCommentData(it) }
        val stars = params.stars
        val preModerate = params.preModerate

        // Only editCommentInfo decides between edit and create, so a messageId there turns even a
        // reply into an edit; both request kinds carry the same reply, content, metadata, labels,
        // stars and preModerate fields.
        val requestResult = if (editedCommentId != null) {
            commentRepository.editComment(
                conversationId, EditCommentRequest(
                    replyToId,
                    realConversationId,
                    contentList,
                    metaData,
                    additionalData,
                    editedCommentId,
                    stars,
                    preModerate
                )
            )
        } else {
            commentRepository.createComment(
                conversationId, CreateCommentRequest(
                    replyToId,
                    realConversationId,
                    contentList,
                    metaData,
                    additionalData,
                    stars,
                    preModerate
                )
            )
        }

        // This may return null when no stored copy exists. The Comment is then built from the
        // request result: depth comes from the reply's commentLevel (0 otherwise), parentId
        // prefers replyToId over parentId, published equals approval, and writtenAt is the current
        // Unix time in seconds.
        val commentWithRelations = commentRepository.getCommentWithRelationsById(
            conversationId,
            requestResult.id,
            viewType
        )

        // Status, approval and publication of the comment all come from this poll; a poll that
        // never settles leaves Processing or Unknown.
        val commentStatus = fetchCommentStatus(params, conversationId, requestResult.id)

        // When a stored copy exists, edited still follows whether this request was an edit, which
        // decides the review and counter paths.
        val comment = commentWithRelations?.copy(
            content = requestResult.content,
            edited = editedCommentId != null,
            status = commentStatus,
            labels = params.labels,
            stars = params.stars
        ) ?: Comment(
            id = requestResult.id,
            conversationId = realConversationId,
            content = requestResult.content,
            deleted = false,
            depth = params.replyCommentInfo?.commentLevel ?: 0,
            edited = editedCommentId != null,
            hasNext = false,
            offset = 0,
            rank = Rank(0, 0, 0),
            rootComment = replyToId,
            parentId = params.replyCommentInfo?.replyToId ?: params.replyCommentInfo?.parentId,
            status = commentStatus,
            tags = emptySet(),
            time = requestResult.timestamp.toDouble(),
            writtenAt = (System.currentTimeMillis() / 1000).toDouble(),
            published = commentStatus.isApproved,
            isReported = false,
            userId = params.userData?.id,
            commentUser = user,
            parentUserName = params.replyCommentInfo?.commentCreatorName,
            labels = params.labels,
            stars = params.stars
        )

        // Read once and shared by the review update and the counter; a null conversation skips
        // every review change and makes the count start from 0.
        val conversation = conversationRepository.getConversationById(conversationId)
        updateCommentReviewLocally(
            conversation,
            comment.status.isApproved,
            comment.edited,
            stars,
            params
        )

        // Visibility depends only on isAutoRejected(), not on isApproved, so the save step and the
        // review step can decide differently for the same comment.
        val commentShouldBeVisible = !comment.isAutoRejected()

        when {
            // This branch runs only for a visible new comment; a hidden new comment and any edit
            // fall through.
            commentShouldBeVisible && !comment.edited -> {
                // Inside this branch commentShouldBeVisible is true, so the test reduces to
                // whether the reply info has a parentId: with one the comment is saved as a reply,
                // without it as a top-level comment.
                val replyParentId = params.replyCommentInfo?.parentId
                if (commentShouldBeVisible == (replyParentId != null)) {
                    commentRepository.saveNewCommentReplyLocally(conversationId, comment)
                } else {
                    commentRepository.saveNewCommentLocally(conversationId, comment)
                }
            }
            // Reached for edits, visible or not, so the stored copy is updated in place.
            editedCommentId != null -> {
                commentRepository.updateCommentLocally(comment)
            }
        }

        // Called last and given the conversation read before the saves, so the count it starts
        // from does not include this comment.
        updateConversationCounter(params, conversation, comment.edited)

        return comment
    }

    /**
     * Example: an unregistered user named G replying to id R from app A gives MetaData(displayName
     * G, replyTo Reply(R), appBundleId A); a registered user, or one whose registered value is
     * null, sends no display name.
     */
    private fun getMetadataForRequest(
        user: User?,
        replyCommentInfo: ReplyCommentInfo?,
        appId: String
    ): MetaData {
        return MetaData(
            displayName = if (user?.displayName != null && user.registered == false) user.displayName else null,
            replyTo = if (replyCommentInfo?.replyToId != null) Reply(
                replyCommentInfo.replyToId
            ) else null,
            appBundleId = appId
        )
    }

    /**
     * Order decides precedence: GUEST_CAN_POST with an empty stored nickname, or
     * GUEST_CAN_POST_WITH_NICKNAME with no nickname, falls through to the user's own display name,
     * and with no user to null.
     */
    private fun getDisplayName(param: InParams): String? = when {
        param.userRegistrationState == UserRegistrationState.GUEST_CAN_POST &&
                !sharedPreferencesProvider.nickname.isNullOrEmpty() -> sharedPreferencesProvider.nickname
        param.userRegistrationState == UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME &&
                !param.nickname.isNullOrEmpty() -> param.nickname
        param.userData != null -> param.userData.displayName
        else -> null
    }

    /**
     * Adjusts the conversation's rating totals from approval before and after. A new comment adds
     * its stars only when approved. An edit adds, changes or removes stars only when the comment
     * is approved on at least one side.
     */
    private suspend fun updateCommentReviewLocally(
        conversation: Conversation?,
        isApproved: Boolean,
        isEdit: Boolean,
        stars: Int?,
        params: InParams
    ) {
        val prevStars = params.previousStars
        val newStars = params.stars

        if (isEdit) {
            // When the comment is approved now but newStars is null, the else branch leaves the
            // rating as is, even if prevStars was set.
            if (isApproved || params.previousStatus?.isApproved == true) {
                // Comment is approved now or was approved before edit
                when {
                    // Example: approved before with 4 stars and rejected now gives
                    // removeReview(4), whatever newStars holds.
                    !isApproved && prevStars != null -> // Edited comment is rejected
                        removeReview(conversation, prevStars)
                    !isApproved -> return // Edited comment is rejected and had no stars
                    // Example: 3 stars before and 5 now, approved after the edit, gives
                    // editReview(3, 5); this also happens when the comment was rejected before the
                    // edit.
                    newStars != null && prevStars != null -> // Edited comment is approved and also has stars
                        editReview(conversation, prevStars, newStars)
                    newStars != null -> // Edited comment has stars, but previously didn't
                        addReview(conversation, newStars)
                    else -> return
                }
            } else {
                // Comment was rejected, no need to do anything
                return
            }
        } else {
            if (isApproved) {
                // stars here is params.stars, the same value the edit path reads as newStars.
                stars?.let { addReview(conversation, it) }
            } else {
                // Rejected, no need to do anything
            }
        }
    }

    /**
     * Returns the first status other than Processing, or else the last value seen when the tries
     * run out: Unknown if no call succeeded, and Unknown at once when the retry count is 0 or
     * less.
     */
    private suspend fun fetchCommentStatus(
        params: InParams,
        conversationId: String,
        messageId: String
    ): CommentStatus {
        // With the defaults, polling waits at most 12 × 300 ms = 3.6 s. The delay follows a
        // Processing result and a failed call alike.
        val fetchRetryCount = params.conversationConfig?.statusFetchRetryCount ?: 12
        val fetchIntervalInMs = params.conversationConfig?.statusFetchIntervalInMs ?: 300L
        var commentStatus: CommentStatus = CommentStatus.Unknown
        for (i in 0 until fetchRetryCount) {
            try {
                commentStatus = commentRepository.getCommentStatus(conversationId, messageId)
                if (commentStatus != CommentStatus.Processing) {
                    break
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine stops the poll instead of being logged
                // as a failed call by the catch below.
                throw e
            } catch (e: Exception) {
                OWLogger.w("Get comment status failed", exception = e)
            }
            // Also runs after the last try, so an unsettled status still costs a full interval
            // before returning.
            delay(fetchIntervalInMs)
        }
        return commentStatus
    }

    private suspend fun updateConversationCounter(
        params: InParams,
        conversation: Conversation?,
        isEdited: Boolean
    ) {
        // Edits leave the count as is; any new comment adds one, whether shown or hidden.
        if (isEdited) return

        // Example: a conversation with 10 messages is set to 11; with no stored conversation the
        // count becomes 1.
        val currentCount = conversation?.messagesCount ?: 0
        conversationRepository.updateMessagesCount(
            postId = params.postId,
            messagesCount = currentCount + 1
        )
    }

    /**
     * Each of the three review helpers returns without change when the conversation was not found
     * locally.
     */
    private suspend fun addReview(
        conversation: Conversation?,
        value: Int
    ) {
        if (conversation == null) return
        conversationRepository.addReview(conversation, value)
    }

    private suspend fun editReview(
        conversation: Conversation?,
        oldValue: Int,
        value: Int
    ) {
        if (conversation == null) return
        conversationRepository.editReview(conversation, oldValue, value)
    }

    private suspend fun removeReview(
        conversation: Conversation?,
        value: Int
    ) {
        if (conversation == null) return
        conversationRepository.removeReview(conversation, value)
    }
}
