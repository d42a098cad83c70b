/*
 * Describes all comment and conversation operations for a post. Reads are exposed as LiveData for
 * observation. Network-style actions are suspend calls that return Result, and several of them
 * take an isThread flag to pick between thread and non-thread variants. Requests are passed as
 * prebuilt request objects, while moderation actions such as hiding, flagging and restoring take a
 * whole Comment.
 */
package landaZo.core.domain.repository

import androidx.lifecycle.LiveData
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData

internal interface CommentRepository {
    /**
     * isThread defaults to false and sits before conversationOptions, which has no default. A
     * caller that skips isThread must therefore pass conversationOptions by name.
     */
    suspend fun updateCommentsData(
        conversation: Conversation,
        sortOption: OWConversationSortOption,
        isThread: Boolean = false,
        conversationOptions: ConversationOptions
    ): Result<Any>

    /**
     * LiveData delivers values on the main thread, and only to observers whose lifecycle is
     * active.
     */
    fun observeLocalConversation(postId: String, isThread: Boolean = false): LiveData<List<Comment>>
    fun clearCachedComments(postId: String, isThread: Boolean = false)
    /**
     * Like the observe, clear and getComment methods here, this is not suspending and can be
     * called outside a coroutine.
     */
    fun observerWasRemoved(conversationId: String, isThread: Boolean = false)

    /**
     * Here conversationOptions comes before the defaulted isThread, so both can be passed
     * positionally.
     */
    suspend fun updateRepliesData(
        conversation: Conversation,
        conversationOptions: ConversationOptions,
        isThread: Boolean = false
    ): Result<Any>

    fun observeComments(postId: String): LiveData<List<Comment>>

    fun clearNewMessages(postId: String, isThread: Boolean = false)

    /**
     * Unlike updateCommentsData, this method takes no isThread flag.
     */
    suspend fun fetchConversationComments(
        conversation: Conversation,
        sortOption: OWConversationSortOption,
        conversationOptions: ConversationOptions
    ): Result<Any>

    /**
     * The return type is itself nullable, so callers must handle a null return as well as a failed
     * Result.
     */
    suspend fun loadCommentReplies(postId: String, commentId: String): Result<Any>?

    suspend fun createComment(
        postId: String,
        createCommentRequest: CreateCommentRequest
    ): Result<Any>

    /**
     * On success it yields a Pair of a comment list and a single Comment.
     */
    suspend fun showHiddenReplies(
        postId: String,
        comment: Comment,
        isThread: Boolean = false,
        conversationOptions: ConversationOptions
    ): Result<Pair<List<Comment>, Comment>>

    /**
     * isThread has no default here, so every caller must state it.
     */
    suspend fun postReply(
        postId: String,
        replyComment: Comment,
        isThread: Boolean,
        conversationOptions: ConversationOptions
    ): Result<Comment>

    suspend fun updateRealtimeAvailability(
        postId: String,
        realtimeData: RealtimeData,
        availability: RealTimeAvailability
    ): Result<Any>

    suspend fun editComment(
        postId: String,
        editCommentRequest: EditCommentRequest
    ): Result<Any>

    /**
     * One of the few actions typed to return a Comment on success rather than Any.
     */
    suspend fun rankComment(
        postId: String,
        rankCommentRequest: RankCommentRequest,
        isThread: Boolean
    ): Result<Comment>

    suspend fun hideCommentAndReplies(
        postId: String,
        comment: Comment,
        isThread: Boolean = false
    ): Result<Any>

    suspend fun flagComment(postId: String, comment: Comment, isThread: Boolean): Result<Any>

    suspend fun muteUser(
        postId: String,
        muteUserRequest: MuteUserRequest,
        isThread: Boolean
    ): Result<Any>

    /**
     * Unlike applyCommentAction and submitCommentAction, which take the same request type, this
     * method takes no isThread flag.
     */
    suspend fun sendCommentAction(
        postId: String,
        commentActionRequest: ActionCommentRequest
    ): Result<Any>

    suspend fun applyCommentAction(
        postId: String,
        commentActionRequest: ActionCommentRequest,
        isThread: Boolean
    ): Result<Any>

    suspend fun submitCommentAction(
        postId: String,
        commentActionRequest: ActionCommentRequest,
        isThread: Boolean
    ): Result<Any>

    suspend fun restoreComment(
        postId: String,
        comment: Comment,
        isThread: Boolean
    ): Result<Any>

    /**
     * Takes only an id, whereas hide, flag and restore take a full Comment.
     */
    suspend fun deleteComment(postId: String, commentId: String): Result<Any>
    suspend fun sendTypingStatus(
        postId: String,
        typingCommentRequest: TypingCommentRequest
    ): Result<Any>

    suspend fun loadCommentById(conversationID: String, commentId: String): Result<Any>
    /**
     * Synchronous lookup that accepts a null id and may return null, so callers must handle an
     * absent comment.
     */
    fun getComment(commentId: String?): Comment?
    suspend fun loadCommentCount(postId: String): Result<Any>

    suspend fun requestCloudinarySignature(
        postId: String,
        cloudinarySignRequest: CloudinaryLoginRequest
    ): Result<Any>
}
