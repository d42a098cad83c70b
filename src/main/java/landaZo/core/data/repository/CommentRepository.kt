/*
 * Serves comments for a post by joining a remote data source, a local store keyed by conversation
 * id, and a preferences lookup that turns each post id into that conversation id. Reads come from
 * the local store as flows; each emission is reversed into list order, expanded with each row's
 * relations and wrapped with per-parent thread metadata into a CommentsWindow. Write methods call
 * the server, the local store or both, in a fixed order per action. Realtime comments wait in an
 * in-memory pending list that feeds the live indicator flow and is moved into the local store by
 * includeBlitzCommentsInConversation.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import landaZo.core.data.local.datasource.CommentLocalDataSource
import landaZo.core.data.local.model.CommentWithRelationsEntity
import landaZo.core.data.local.model.entity.CommentEntity
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.mappers.toDomain
import landaZo.core.data.remote.datasource.CommentRemoteDataSource
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.GetCommentRequest
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.RateRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.comment.CreateUpdateCommentStatus
import landaZo.core.domain.model.conversation.CommentsWindow
import landaZo.core.domain.model.conversation.ParentThreadInfo
import landaZo.core.domain.model.conversation.ThreadWindowMetaData
import landaZo.core.view.typingview.OWLiveIndicatorType

/**
 * Holds the only mutable state here: the pending blitz list and the indicator flow. For
 * updateLiveIndicatorType to count new realtime comments, saveRealtimeComments must run first.
 */
internal class CommentRepository(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val commentRemoteDataSource: CommentRemoteDataSource,
    private val commentLocalDataSource: CommentLocalDataSource
) {
    /**
     * Created with the default settings, so it replays nothing: emit waits until current
     * collectors take the value, and a value emitted with no collector is lost.
     */
    private val _liveIndicatorFlow = MutableSharedFlow<OWLiveIndicatorType>()
    val liveIndicatorFlow: SharedFlow<OWLiveIndicatorType> = _liveIndicatorFlow.asSharedFlow()

    /**
     * saveRealtimeComments swaps this field for a new list, while the other methods clear it in
     * place. A caller holding a list read earlier through the getter does not see comments added
     * after the swap.
     */
    private var _pendingBlitzComments: MutableList<Comment> = mutableListOf()
    val pendingBlitzComments: MutableList<Comment>
        get() = _pendingBlitzComments

    /**
     * Derives the indicator from the pending list size and the realtime typing count, then emits
     * it on liveIndicatorFlow.
     */
    suspend fun updateLiveIndicatorType(
        realtimeData: RealtimeData,
        availability: RealTimeAvailability?
    ) {
        val newCommentsCount = _pendingBlitzComments.size
        val hasNewComments = newCommentsCount > 0
        val typingUsersCount = realtimeData.typingCount
        val hasTypingUsers = typingUsersCount > 0

        // Branch order decides the result. Blitz turned off wins over every count. A null
        // availability does not count as turned off. With 2 pending and 3 typing the result is
        // All(3, 2); with 2 pending and 0 typing it is NewComments(2).
        val indicatorType = when {
            availability?.isBlitzEnabled == false -> OWLiveIndicatorType.None
            hasNewComments && hasTypingUsers -> OWLiveIndicatorType.All(typingUsersCount, newCommentsCount)
            hasNewComments -> OWLiveIndicatorType.NewComments(newCommentsCount)
            hasTypingUsers -> OWLiveIndicatorType.Typing(typingUsersCount)
            else -> OWLiveIndicatorType.None
        }

        _liveIndicatorFlow.emit(indicatorType)
    }

    // ----- Windowed / reactive reads -------------------------------------------------------

    /** Comment tree window (rows + thread metadata) for [viewType]. */
    suspend fun observeWindow(
        postId: String,
        lowerInclusive: String?,
        upperInclusive: String?,
        viewType: CommentViewType
    ): Flow<CommentsWindow> {
        // The conversation id is read once, when the flow is built, so every later emission uses
        // that id.
        val conversationId = getConversationId(postId)
        // Each emission from the local window reruns inListOrder, which does one lookup per row,
        // and toCommentsWindow, which runs up to three more queries.
        return commentLocalDataSource.observeWindow(
            conversationId,
            viewType,
            lowerInclusive,
            upperInclusive
        ).map { rows ->
            // New comments' negative paths first, then each page in turn.
            val comments = inListOrder(rows, conversationId, viewType)
            toCommentsWindow(postId, viewType, comments)
        }
    }

    fun observePreConversationComments(
        postId: String,
        viewType: CommentViewType
    ): Flow<List<Comment>> {
        // These entities are mapped as they arrive: they are neither reversed nor expanded with
        // relations, unlike the window flows.
        return commentLocalDataSource.observePreConversationComments(
            getConversationId(postId),
            viewType
        ).map { entities ->
            entities.map { it.toDomain() }
        }

    }

    /** Live comments window for [viewType] — the conversation flow. */
    fun observeThreadComments(
        postId: String,
        viewType: CommentViewType
    ): Flow<CommentsWindow> {
        val conversationId = getConversationId(postId)
        // Unlike observeWindow, this takes no path bounds, so each emission carries the whole
        // thread view for the conversation.
        return commentLocalDataSource.observeThreadComments(
            conversationId = conversationId,
            viewType = viewType,
        ).map { entities ->
            // The thread runs from its top-level comment.
            val comments = inListOrder(entities, conversationId, viewType)
            toCommentsWindow(postId, viewType, comments)
        }
    }

    // The local queries give the highest sort path first; a list runs from the lowest (replies below their parent),
    // each row with its author and view state, as the list shows them.
    private suspend fun inListOrder(
        rows: List<CommentEntity>,
        conversationId: String,
        viewType: CommentViewType
    ): List<Comment> = rows.asReversed().map { row ->
        (commentLocalDataSource.getCommentWithRelationsById(conversationId, row.id, viewType) ?: return@map row.toDomain()).toDomain()
    }

    /**
     * The lookup is scoped by the post's conversation id and view type, so the same comment id can
     * map to different view state in each view.
     */
    suspend fun getCommentWithRelationsById(
        postId: String,
        commentId: String,
        viewType: CommentViewType
    ): Comment? = commentLocalDataSource.getCommentWithRelationsById(
        getConversationId(postId),
        commentId,
        viewType
    )?.toDomain()

    /**
     * Looks up by comment id alone, with no conversation or view type, and returns null when
     * nothing is stored.
     */
    suspend fun getCommentWithUserById(commentId: String): Comment? =
        commentLocalDataSource.getCommentWithUserById(commentId)?.toDomain()

    /** Sort paths of the page from [cursor] on; a null cursor starts at the first comment. */
    suspend fun getPageAfter(
        postId: String,
        cursor: String?,
        pageSize: Int,
        viewType: CommentViewType
    ): List<String> =
        commentLocalDataSource.getPageAfter(
            getConversationId(postId),
            viewType,
            cursor.orEmpty(),
            pageSize
        )

    /** Sort paths of the page from [cursor] back; a null cursor has nothing before it. */
    suspend fun getPageBefore(
        postId: String,
        cursor: String?,
        pageSize: Int,
        viewType: CommentViewType
    ): List<String> {
        // The conversation id is resolved before the cursor is checked. A null cursor then leaves
        // the function through the elvis return, and the local query never runs.
        return commentLocalDataSource.getPageBefore(
            getConversationId(postId),
            viewType,
            cursor ?: return emptyList(),
            pageSize
        )
    }

    suspend fun getMaxChildSortPath(
        postId: String,
        parentId: String?,
        viewType: CommentViewType
    ): String? {
        // A null parentId returns null without querying, through the same elvis return as in
        // getPageBefore.
        return commentLocalDataSource.getMaxChildSortPath(
            getConversationId(postId),
            viewType,
            parentId ?: return null
        )
    }

    suspend fun getParentsThreadInfo(
        postId: String,
        viewType: CommentViewType,
        parentIds: Collection<String>
    ): Map<String, ParentThreadInfo> {
        // An empty id set skips all three local queries.
        if (parentIds.isEmpty()) return emptyMap()
        val conversationId = getConversationId(postId)
        val parentRows =
            commentLocalDataSource.getParentsThreadRows(conversationId, viewType, parentIds)
        val directCounts =
            commentLocalDataSource.countDirectReplies(conversationId, parentIds, viewType)
        val visibleDirectCounts =
            commentLocalDataSource.countVisibleDirectRepliesForParents(
                conversationId,
                parentIds,
                viewType
            )
        // The result has keys only for parents that getParentsThreadRows returned; a requested id
        // with no row is missing. Counts the count queries leave out default to 0.
        return parentRows.mapValues { (_, row) ->
            val loadedDirectCount = directCounts[row.id] ?: 0
            val visibleDirectCount = visibleDirectCounts[row.id] ?: 0
            ParentThreadInfo(
                parentId = row.id,
                parentParentId = row.parentId,
                depth = row.depth,
                repliesCount = row.repliesCount,
                loadedDirectCount = loadedDirectCount,
                visibleDirectCount = visibleDirectCount,
                nextOffset = row.nextOffset,
                hasNext = row.hasNext,
                isHidden = loadedDirectCount != 0 && visibleDirectCount == 0
            )
        }
    }

    // ----- Network + local write helpers ----------------------------------------------------

    suspend fun createComment(
        postId: String,
        createCommentRequest: CreateCommentRequest
    ): CreateUpdateCommentStatus {
        // Only the server is called here; saveNewCommentLocally and saveNewCommentReplyLocally
        // write the local copy.
        val response = commentRemoteDataSource.createComment(postId, createCommentRequest)
        return response.toDomain()
    }

    suspend fun fetchComment(
        postId: String,
        getCommentRequest: GetCommentRequest
    ): Comment? {
        val response = commentRemoteDataSource.getComment(postId, getCommentRequest)
        // The request's messageId is passed to the mapper along with the response.
        return response.toDomain(getCommentRequest.messageId)
    }

    suspend fun editComment(
        postId: String,
        editCommentRequest: EditCommentRequest
    ): CreateUpdateCommentStatus {
        val response = commentRemoteDataSource.editComment(
            postId,
            editCommentRequest
        )
        return response.toDomain()
    }

    suspend fun deleteComment(
        postId: String,
        commentActionRequest: ActionCommentRequest
    ) {
        // The server call comes first. If it throws, the local delete is never reached and the
        // stored comment stays.
        commentRemoteDataSource.deleteComment(postId, commentActionRequest)
        val conversationId = getConversationId(postId)
        commentLocalDataSource.deleteComment(
            conversationId,
            commentActionRequest.messageId
        )
    }

    suspend fun getCommentStatus(postId: String, commentId: String): CommentStatus {
        val response = commentRemoteDataSource.commentStatus(postId, commentId)
        // A missing status passes null to getCommentStatus. A non-null value that is not a String
        // makes the cast throw ClassCastException.
        return CommentStatus.getCommentStatus(response["status"] as String?)
    }

    suspend fun saveNewCommentLocally(postId: String, comment: Comment) {
        // Top-level comments go through insertNewComment; replies use insertNewReply below.
        commentLocalDataSource.insertNewComment(getConversationId(postId), comment)
    }

    suspend fun saveNewCommentReplyLocally(postId: String, comment: Comment) {
        commentLocalDataSource.insertNewReply(getConversationId(postId), comment)
    }

    /**
     * Takes no post id, so the local update is not scoped to a conversation here.
     */
    suspend fun updateCommentLocally(comment: Comment) {
        commentLocalDataSource.updateComment(comment)
    }

    suspend fun clearAllComments() = commentLocalDataSource.clearAllComments()

    /**
     * Clears sort paths for the THREAD view only; other view types keep theirs.
     */
    suspend fun clearThreadSortView(postId: String) = commentLocalDataSource.clearSortPathsForView(
        getConversationId(postId),
        CommentViewType.THREAD
    )

    suspend fun hideCommentReplies(
        postId: String,
        commentId: String,
        viewType: CommentViewType
    ) = commentLocalDataSource.hideReplies(getConversationId(postId), commentId, viewType)

    suspend fun showHiddenComments(
        postId: String,
        parentId: String,
        viewType: CommentViewType,
        count: Int?
    ) {
        // count is passed through unchanged, including null; its meaning is left to the local data
        // source.
        commentLocalDataSource.showHiddenComments(
            getConversationId(postId),
            parentId,
            viewType,
            count
        )
    }

    /**
     * The local rank changes before the server call, and nothing in this method reverts it if the
     * server call throws.
     */
    suspend fun rankComment(postId: String, rankCommentRequest: RankCommentRequest) {
        // Optimistic local update before the server call.
        commentLocalDataSource.updateRank(rankCommentRequest)
        val response = commentRemoteDataSource.rankComment(postId, rankCommentRequest)
        response.rankInfo
    }

    /**
     * The local report is stored first, and the value of run is the server call's result, which
     * becomes the return value.
     */
    suspend fun reportComment(postId: String, commentActionRequest: ActionCommentRequest) = run {
        val conversationId = getConversationId(postId)
        commentLocalDataSource.reportComment(conversationId, commentActionRequest.messageId)
        commentRemoteDataSource.reportComment(postId, commentActionRequest)
    }

    /** Mutes the request's user on the server; Room holds one copy for the conversation and its threads, whatever isThread. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun muteComment(postId: String, request: MuteUserRequest, isThread: Boolean) {
        // Only the server call is made; nothing is written to the local store here.
        commentRemoteDataSource.muteUser(postId, request)
    }

    /**
     * The star value goes straight into a RateRequest, with no range check here.
     */
    suspend fun rateComment(postId: String, stars: Int) =
        commentRemoteDataSource.rateComment(postId, RateRequest(stars))

    suspend fun getShareLink(
        postId: String,
        commentActionRequest: ActionCommentRequest
    ): String = commentRemoteDataSource.getShareLink(postId, commentActionRequest).reference

    // ----- Blitz / realtime ------------------------------------------------------------------

    suspend fun includeBlitzCommentsInConversation(
        postId: String,
        viewType: CommentViewType
    ) {
        // Conversation id and view type place the pending comments in the local store.
        val conversationId = getConversationId(postId)
        commentLocalDataSource.insertPendingBlitzComments(
            conversationId,
            viewType,
            _pendingBlitzComments
        )
        // Cleared only after the insert returns. If the insert throws, the comments stay pending
        // and can be inserted on a later call.
        _pendingBlitzComments.clear()
    }

    suspend fun markBlitzCommentViewed(postId: String, commentId: String) {
        commentLocalDataSource.removeBlitzStatus(getConversationId(postId), commentId)
    }

    fun resetBlitzComments() {
        // Clears the pending list without emitting, so the last emitted indicator stays until
        // updateLiveIndicatorType or resetLiveIndicator runs.
        _pendingBlitzComments.clear()
    }

    /**
     * Queues incoming realtime comments as pending blitz comments, skipping those already stored
     * locally and those already pending.
     */
    suspend fun saveRealtimeComments(postId: String, realtimeData: RealtimeData) {
        val incoming = realtimeData.newMessages
        if (incoming.isEmpty()) return

        // For example, incoming a, b and c, with a already stored and b already pending: fresh is
        // b and c, newBlitz is c, and the list grows to end with c.
        val incomingIds = incoming.map { it.id }
        val existingIds =
            commentLocalDataSource.getExistingIds(getConversationId(postId), incomingIds)
        val fresh = incoming.filter { it.id !in existingIds }
        if (fresh.isEmpty()) return
        val knownBlitzIds = _pendingBlitzComments.mapTo(mutableSetOf()) { it.id }
        val newBlitz = fresh.filterNot { it.id in knownBlitzIds }
        // The plus builds a new list, which replaces the field instead of growing the old list.
        if (newBlitz.isNotEmpty()) _pendingBlitzComments = (_pendingBlitzComments + newBlitz).toMutableList()
    }

    suspend fun updateRankFromRealtime(updatedMessagesList: List<Comment>) {
        // An empty list skips the local call.
        if (updatedMessagesList.isEmpty()) return
        commentLocalDataSource.updateRankFromRealtime(updatedMessagesList)
    }

    suspend fun resetLiveIndicator() {
        // Only the indicator is reset; the pending list keeps its comments.
        _liveIndicatorFlow.emit(OWLiveIndicatorType.None)
    }

    suspend fun typingComment(
        postId: String,
        typingCommentRequest: TypingCommentRequest
    ) = commentRemoteDataSource.typingComment(postId, typingCommentRequest)

    suspend fun cloudinarySign(
        postId: String,
        cloudinarySignRequest: CloudinaryLoginRequest
    ): String {
        // Only the signature field of the server response is returned.
        val signature =
            commentRemoteDataSource.cloudinarySign(postId, cloudinarySignRequest).signature
        return signature
    }

    /**
     * Not a suspend call; every method here resolves its conversation id through this lookup.
     */
    private fun getConversationId(postId: String) =
        sharedPreferencesProvider.getConversationId(postId)

    private suspend fun toCommentsWindow(
        postId: String,
        viewType: CommentViewType,
        comments: List<Comment>
    ): CommentsWindow {
        // Comments with a null parentId add no key, and repeated parents become one entry.
        val parentIds = comments.mapNotNull { it.parentId }.toSet()
        val threadMetaDataMap = if (parentIds.isNotEmpty()) {
            // Copies each ParentThreadInfo field for field into ThreadWindowMetaData, keeping the
            // parent-id keys.
            getParentsThreadInfo(postId, viewType, parentIds)
                .mapValues { (_, info) ->
                    ThreadWindowMetaData(
                        parentId = info.parentId,
                        parentParentId = info.parentParentId,
                        depth = info.depth,
                        repliesCount = info.repliesCount,
                        nextOffset = info.nextOffset,
                        hasNext = info.hasNext,
                        isHidden = info.isHidden,
                        loadedDirectCount = info.loadedDirectCount,
                        visibleDirectCount = info.visibleDirectCount,
                    )
                }
        } else {
            // A window with no replies skips all thread metadata queries.
            emptyMap()
        }
        return CommentsWindow(
            comments = comments,
            threadMetaData = threadMetaDataMap,
        )
    }
}
