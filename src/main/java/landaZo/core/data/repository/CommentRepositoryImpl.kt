/*
 * Routes comment operations between one remote data source and two local stores of the same type:
 * one for thread screens and one for the main conversation, chosen by the isThread flag. Calls to
 * the remote source take the postId as given, while calls to the local stores first turn the
 * postId into a conversation id through sharedPreferencesProvider. Several methods ignore isThread
 * and always use the main store. Methods that talk to both sides differ in order: ranking and
 * reporting change local state before the server call, while muting and deleting call the server
 * first, so a failing server call leaves local data untouched only in the second group.
 */
package landaZo.core.data.repository

import landaZo.common.options.ConversationOptions
import landaZo.core.data.dataenum.Operations
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.source.comment.CommentLocalDataSource
import landaZo.core.data.source.comment.CommentRemoteDataSource
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.sample.data.repositories.BaseRepository
import landaZo.core.utils.logger.OWLogger

/**
 * The two CommentLocalDataSource parameters share a type, so swapping them at construction
 * compiles but mixes thread data into the main conversation and the reverse.
 */
internal class CommentRepositoryImpl(
    private val remoteDataSource: CommentRemoteDataSource,
    private val localDataSource: CommentLocalDataSource,
    private val threadLocalDataSource: CommentLocalDataSource,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : CommentRepository, BaseRepository() {

    // Thread screens keep their own local copy of the comments
    private fun selectDataSource(isThread: Boolean): CommentLocalDataSource {
        return if (isThread) threadLocalDataSource else localDataSource
    }

    /**
     * Calls getComments on both stores with the same conversation id and discards both results, so
     * any effect comes only from what getComments does inside each store.
     */
    override suspend fun addNewCommentsLocally(postId: String) {
        localDataSource.getComments(sharedPreferencesProvider.getConversationId(postId))
        threadLocalDataSource.getComments(sharedPreferencesProvider.getConversationId(postId))
    }

    override suspend fun getCommentStatus(
        postId: String,
        commentId: String
    ): CommentStatus {
        // The fetched comment is read as a keyed map, and only its "status" entry is passed on to
        // CommentStatus.getCommentStatus.
        val commentStatus = remoteDataSource.fetchComment(postId, commentId)
        return CommentStatus.getCommentStatus(commentStatus["status"])
    }

    override suspend fun cloudinarySign(
        postId: String,
        cloudinarySignRequest: CloudinaryLoginRequest
    ): String {
        // Only the signature field of the login response is returned; the rest of the response is
        // dropped.
        return remoteDataSource.loginToCloudinary(postId, cloudinarySignRequest).signature
    }

    override suspend fun updateCommentsData(
        conversation: Conversation,
        sortOption: OWConversationSortOption,
        isThread: Boolean,
        conversationOptions: ConversationOptions
    ) {
        val selectedDataSource = selectDataSource(isThread)
        // Reported ids come from preferences and are copied into the chosen store before the
        // conversation itself is saved there.
        val reportCommentIds = sharedPreferencesProvider.getReportedComments()
        selectedDataSource.saveReportedComments(reportCommentIds)
        selectedDataSource.saveConversation(conversation, sortOption, conversationOptions)
    }

    override suspend fun sendTypingStatus(
        postId: String,
        typingCommentRequest: TypingCommentRequest
    ) {
        remoteDataSource.sendTypingStatus(postId, typingCommentRequest)
    }

    override suspend fun getShareLink(
        postId: String,
        commentActionRequest: ActionCommentRequest
    ): String {
        // The result is the reference field of the voteComment response.
        return remoteDataSource.voteComment(postId, commentActionRequest).reference
    }

    override suspend fun editComment(
        postId: String,
        editCommentRequest: EditCommentRequest
    ) = remoteDataSource.editComment(postId, editCommentRequest)

    /**
     * Reads only the main store, so a comment held only in the thread store is not found here.
     */
    override fun getComment(commentId: String): Comment? {
        return localDataSource.getComment(commentId)
    }

    override suspend fun createComment(
        postId: String,
        createCommentRequest: CreateCommentRequest
    ) = remoteDataSource.createComment(postId, createCommentRequest)

    override suspend fun updateConversationInRealtime(
        postId: String,
        realtimeData: RealtimeData,
        availability: RealTimeAvailability
    ) {
        // The conversation id is looked up once and reused for all three updates, which always go
        // to the main store in this order: realtime data, then availability, then realtime
        // comments.
        val conversationId = sharedPreferencesProvider.getConversationId(postId)
        localDataSource.saveRealtimeData(conversationId, realtimeData)
        localDataSource.updateRealtimeAvailability(conversationId, realtimeData, availability)
        localDataSource.saveRealtimeComments(conversationId, realtimeData)
    }

    /**
     * Returns the observable comments of whichever store isThread selects, keyed by the
     * conversation id.
     */
    override fun observeLocalConversation(postId: String, isThread: Boolean) =
        selectDataSource(isThread).getCommentsLiveData(sharedPreferencesProvider.getConversationId(postId))

    override suspend fun rankComment(
        postId: String,
        rankCommentRequest: RankCommentRequest,
        isThread: Boolean
    ): Int {
        // A failed local update is only logged; the rank is still sent to the server
        try {
            val selectedDatasource = selectDataSource(isThread)
            selectedDatasource.saveCommentRank(
                sharedPreferencesProvider.getConversationId(postId), rankCommentRequest
            )
        }
        catch (e: Throwable) {
            OWLogger.e("error: ${e.message}", e)
        }

        // Unlike the local step above, a failure here is not caught and propagates to the caller,
        // even though the local rank is already saved.
        val response = remoteDataSource.rankComment(postId, rankCommentRequest)

        // Returns the rankInfo value from the server response, not anything read back from the
        // local store.
        return response.rankInfo
    }

    override suspend fun submitCommentAction(
        postId: String,
        commentActionRequest: ActionCommentRequest,
        isThread: Boolean
    ) {
        // The local preference update runs before the remote report, so if reportComment throws,
        // the local change stays in place.
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.updateCommentPreferences(
            sharedPreferencesProvider.getConversationId(postId), commentActionRequest.messageId, sharedPreferencesProvider
        )
        remoteDataSource.reportComment(postId, commentActionRequest)
    }

    override suspend fun muteComment(
        postId: String,
        muteUserRequest: MuteUserRequest,
        isThread: Boolean
    ) {
        // The server call comes first; if muteUser throws, clearUserComments is never reached and
        // the user's comments stay in the local store.
        remoteDataSource.muteUser(postId, muteUserRequest)
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.clearUserComments(
            sharedPreferencesProvider.getConversationId(postId), muteUserRequest.userId
        )
    }

    override suspend fun deleteComment(
        postId: String,
        commentActionRequest: ActionCommentRequest,
        isThread: Boolean
    ) {
        // The server delete runs first, so the comment is removed locally only after deleteComment
        // returns without throwing.
        remoteDataSource.deleteComment(postId, commentActionRequest)
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.removeComment(
            sharedPreferencesProvider.getConversationId(postId),
            commentActionRequest.messageId
        )
    }

    /**
     * Only the selected local store is changed; no request is sent to the server here.
     */
    override suspend fun flagComment(
        postId: String,
        comment: Comment,
        isThread: Boolean
    ) {
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.replaceComment(sharedPreferencesProvider.getConversationId(postId), comment)
    }

    /**
     * Writes the comment back into the selected local store only; nothing is sent to the server.
     */
    override suspend fun restoreComment(
        postId: String,
        comment: Comment,
        isThread: Boolean
    ) {
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.saveComment(sharedPreferencesProvider.getConversationId(postId), comment)
    }

    /**
     * Hiding only updates the local copy of the comment through updateComment in the selected
     * store.
     */
    override suspend fun hideCommentAndReplies(
        postId: String,
        comment: Comment,
        isThread: Boolean
    ) {
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.updateComment(sharedPreferencesProvider.getConversationId(postId), comment)
    }

    /**
     * Takes a conversation id directly rather than a postId, and always reads the main store.
     */
    override suspend fun loadCommentReplies(
        conversationID: String,
        commentId: String
    ) = localDataSource.loadCommentReplies(conversationID, commentId)

    override suspend fun updateRepliesData(
        conversation: Conversation,
        conversationOptions: ConversationOptions,
        isThread: Boolean
    ) {
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.saveConversationOptions(conversation, conversationOptions)
    }

    /**
     * Entirely local: the reply's user is stored first, then a PLUS operation is recorded, then
     * the reply is added, each call resolving the conversation id again from the postId.
     */
    override suspend fun postReply(
        postId: String,
        replyComment: Comment,
        isThread: Boolean,
        conversationOptions: ConversationOptions
    ) {
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.updateUser(sharedPreferencesProvider.getConversationId(postId), replyComment.commentUser)
        selectedDatasource.saveOperation(sharedPreferencesProvider.getConversationId(postId), Operations.PLUS)
        selectedDatasource.addReplyComment(sharedPreferencesProvider.getConversationId(postId), replyComment, conversationOptions)
    }

    /**
     * Takes a conversation id directly, so no preference lookup is needed before clearing.
     */
    override fun observerWasRemoved(conversationId: String, isThread: Boolean) {
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.clearConversation(conversationId)
    }

    override suspend fun showHiddenReplies(
        postId: String,
        comment: Comment,
        isThread: Boolean,
        conversationOptions: ConversationOptions
    ) {
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.addComment(sharedPreferencesProvider.getConversationId(postId), comment, conversationOptions)
    }

    override fun clearCachedComments(postId: String, isThread: Boolean) {
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.clearComments(sharedPreferencesProvider.getConversationId(postId))
    }

    /**
     * Ignores thread state and always loads into the main store.
     */
    override suspend fun fetchConversationComments(
        conversation: Conversation,
        sortOption: OWConversationSortOption,
        conversationOptions: ConversationOptions
    ) {
        localDataSource.loadConversation(conversation, sortOption, conversationOptions)
    }

    /**
     * Removes the whole conversation entry from the selected store, not only individual messages.
     */
    override fun clearNewMessages(postId: String, isThread: Boolean) {
        val selectedDatasource = selectDataSource(isThread)
        selectedDatasource.removeConversation(sharedPreferencesProvider.getConversationId(postId))
    }

    /**
     * Observes the conversation-level live data of the main store, which is a different stream
     * from the comments returned by observeLocalConversation.
     */
    override fun observeComments(postId: String) =
        localDataSource.getConversationLiveData(sharedPreferencesProvider.getConversationId(postId))

    /**
     * Removes the comment from the main store only; the thread store and the server are not
     * touched.
     */
    override suspend fun deleteCommentLocally(postId: String, commentId: String) {
        localDataSource.removeComment(sharedPreferencesProvider.getConversationId(postId), commentId)
    }
}
