/*
 * Keeps a local Room cache of conversation comments and, for each view type, their display order
 * and reply-pagination state. Comment rows go through CommentDao, while CommentViewStateDao holds
 * a row per comment and view whose sortPath string sorts in display order: 8-character index
 * segments joined by '.', so a reply sorts right after its parent and before the parent's next
 * sibling. Server pages enter through upsertComments, which walks the reply tree, reuses stored
 * paths, numbers new roots and replies after the current maximum and writes everything in one
 * transaction. Real-time and Blitz inserts take negative indices below the current minimum so they
 * sort above loaded items, and the rank, report, visibility and delete calls forward to the DAOs
 * or rewrite a single row.
 */
package landaZo.core.data.local.datasource

import androidx.room.withTransaction
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import landaZo.core.data.local.database.CommentDao
import landaZo.core.data.local.database.CommentViewStateDao
import landaZo.core.data.local.database.OWDatabase
import landaZo.core.data.local.model.ParentThreadRow
import landaZo.core.data.local.model.entity.CommentViewStateEntity
import landaZo.core.data.mappers.toEntity
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.RankRemote
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.appenum.LikeState
import landaZo.core.domain.model.Comment
import landaZo.core.utils.logger.OWLogger

/**
 * Holds the database only to open transactions; each write that touches both the comment table and
 * the view-state table runs both DAO calls inside owDatabase.withTransaction so the two tables are
 * committed together.
 */
internal class CommentLocalDataSource(
    val owDatabase: OWDatabase,
    val commentDao: CommentDao,
    val commentViewStateDao: CommentViewStateDao
) {

    suspend fun getCommentWithRelationsById(
        conversationId: String,
        id: String,
        viewType: CommentViewType
    ) =
        commentDao.getCommentWithRelationsById(conversationId, id, viewType)

    suspend fun getCommentWithUserById(id: String) =
        commentDao.getCommentWithUserById(id)

    /**
     * Get comment entity by ID only (no viewType). Used when rank or original comment is needed (e.g. calculateUpdatedRank).
     */
    private suspend fun getCommentById(id: String): landaZo.core.data.local.model.entity.CommentEntity? =
        commentDao.getCommentById(id)

    suspend fun getCommentSortPathById(
        conversationId: String,
        commentId: String,
        viewType: CommentViewType
    ): String? = commentDao.getCommentSortPathById(conversationId, commentId, viewType)

    /**
     * Bounds are inclusive sort paths. For example, upper "00000003" is passed as "00000003 ",
     * which lies above "00000003" itself but below "00000003.00000001", so the row at the bound is
     * included and none of its replies are.
     */
    fun observeWindow(
        conversationId: String,
        viewType: CommentViewType,
        lowerInclusive: String?,
        upperInclusive: String?
    ) = commentDao.observeWindow(
        conversationId,
        viewType,
        lowerInclusive,
        // The DAO's window is half-open: its upper bound is the next path after upperInclusive (a
        // space sorts below the digits, '-' and '.' of sort paths, so the upper's replies stay out).
        upperInclusive?.let { "$it " }
    )

    fun observePreConversationComments(
        conversationId: String,
        viewType: CommentViewType
    ) = commentDao.observePreConversationComments(conversationId, viewType)

    fun observeThreadComments(
        conversationId: String,
        viewType: CommentViewType
    ) = commentDao.observeAll(conversationId, viewType)

    suspend fun getPageAfter(
        conversationId: String,
        viewType: CommentViewType,
        afterSortPathExclusive: String,
        limit: Int
    ) = commentDao.getPageAfter(
        conversationId,
        viewType,
        afterSortPathExclusive,
        limit
    )

    suspend fun getPageBefore(
        conversationId: String,
        viewType: CommentViewType,
        beforeSortPathExclusive: String,
        limit: Int
    ) = commentDao.getPageBefore(
        conversationId,
        viewType,
        beforeSortPathExclusive,
        limit
    )

    suspend fun getMaxChildSortPath(
        conversationId: String,
        viewType: CommentViewType,
        parentId: String
    ): String? {
        return commentDao.getMaxChildSortPath(conversationId, viewType, parentId)
    }

    /**
     * Entry point for a server page. offset is used only in log text, reportedComments is merged
     * with the ids already reported in storage, and the parent cursor update runs only when
     * parentId, parentNextOffset and parentHasNext are all non-null.
     */
    suspend fun upsertComments(
        conversationId: String,
        offset: Int,
        comments: List<CommentRemote>,
        forceClear: Boolean,
        viewType: CommentViewType,
        reportedComments: Set<String>,
        parentId: String? = null,
        parentNextOffset: Int? = null,
        parentHasNext: Boolean? = null
    ) {
        // Ids are gathered depth-first through nested replies, so the existing-id, reported-id and
        // view-state lookups below cover every level of the tree, not only the top-level items.
        val batchIds = collectBatchIds(comments)
        warnDuplicatesInBatch(offset, batchIds)
        // With forceClear nothing counts as existing, so every comment in the page is given a
        // freshly numbered path rather than a stored one.
        val existingIds = if (forceClear) emptyList() else commentDao.getExistingIds(conversationId, batchIds)
        // A stored comment keeps its reported flag (a local report stays in place) when the page's row replaces it.
        val reportedIds = reportedComments + commentDao.getReportedIds(conversationId, batchIds)
        warnExistingIds(offset, existingIds)
        val commentsToUpsert = mutableListOf<landaZo.core.data.local.model.entity.CommentEntity>()
        val sortPathsToUpsert = mutableListOf<CommentViewStateEntity>()
        // These collections are shared by both persist passes: seenIds keeps the first entity per
        // id, idToSortPath lets a detached reply find a parent placed earlier in this batch, and
        // the sibling map keeps numbering going under a parent across both passes.
        val seenIds = HashSet<String>()
        val idToSortPath = mutableMapOf<String, String>() // Track sortPaths for replies
        val parentIdToNextSiblingIndex = mutableMapOf<String, Int>() // Track next sibling index per parent
        
        // Pre-fetch existing view states for batch
        val existingViewStates = if (forceClear) emptyMap() else {
            commentViewStateDao.getViewStates(conversationId, batchIds, viewType).associateBy { it.commentId }
        }

        val maxRootSortPath = if (forceClear) null else commentDao.getMaxRootSortPath(conversationId, viewType)
        // The root segment of the current maximum sets where numbering resumes. For example, a
        // maximum of "00000007" gives 7, so the first new root becomes "00000008"; no stored root,
        // or forceClear, gives 0, so the first root is "00000001".
        val nextRootIndexStart = parseRootIndexFromSortPath(maxRootSortPath)

        persistRootsAndReplies(
            conversationId = conversationId,
            viewType = viewType,
            comments = comments,
            reportedComments = reportedIds,
            existingCommentIds = existingIds,
            existingViewStates = existingViewStates,
            commentsToUpsert = commentsToUpsert,
            sortPathsToUpsert = sortPathsToUpsert,
            seenIds = seenIds,
            idToSortPath = idToSortPath,
            parentIdToNextSiblingIndex = parentIdToNextSiblingIndex,
            nextRootIndexStart = nextRootIndexStart
        )

        // Some paginated responses can "skip" depth-0 and directly attach depth>0 comments.
        persistDetachedTopLevelReplies(
            conversationId = conversationId,
            viewType = viewType,
            comments = comments,
            reportedComments = reportedIds,
            commentsToUpsert = commentsToUpsert,
            sortPathsToUpsert = sortPathsToUpsert,
            seenIds = seenIds,
            idToSortPath = idToSortPath,
            parentIdToNextSiblingIndex = parentIdToNextSiblingIndex,
            existingCommentIds = existingIds,
            existingViewStates = existingViewStates
        )

        // If this was a "Show more replies" call targeting a specific parent, refresh parent's pagination
        // offset cursor from response so subsequent loads start from the right place.
        // Only update pagination-related fields (nextOffset, hasNext), not display fields (repliesCount, totalRepliesCount).
        if (parentId != null && parentNextOffset != null && parentHasNext != null) {
            // The parent's state is read from storage, not from this batch, and only nextOffset
            // and hasNext change; a parent with no state row in this view is left alone. The copy
            // is appended after the batch's own states.
            val parentState = commentViewStateDao.getByCommentAndView(conversationId, parentId, viewType)
            parentState?.let {
                sortPathsToUpsert += it.copy(
                    nextOffset = parentNextOffset,
                    hasNext = parentHasNext
                )
            }
        }

        // forceClear removes only this view's state rows, inside the same transaction as the
        // inserts; comment rows are not deleted, and matching ids are overwritten by the upsert.
        if (forceClear) {
            owDatabase.withTransaction {
                commentViewStateDao.clearForView(conversationId, viewType)
                commentDao.upsertAll(commentsToUpsert)
                commentViewStateDao.upsertAll(sortPathsToUpsert)
            }
        } else {
            owDatabase.withTransaction {
                commentDao.upsertAll(commentsToUpsert)
                commentViewStateDao.upsertAll(sortPathsToUpsert)
            }
        }
    }

    /**
     * Insert new comment from real-time event. Inserts into CONVERSATION view state only (most recent comments first).
     */
    suspend fun insertNewComment(conversationId: String, comment: Comment) {
        // Example: with no negative root stored the new path is "-99999998" (index -1); if the
        // minimum is "-99999998" the next becomes "-99999997" (index -2), which sorts before it,
        // so newer comments stay on top. Only the CONVERSATION view receives a row.
        val sortPathRoot = generateRootSortPath(conversationId, CommentViewType.CONVERSATION)
        val convViewState = CommentViewStateEntity(
            commentId = comment.id,
            conversationId = conversationId,
            viewType = CommentViewType.CONVERSATION,
            sortPath = sortPathRoot,
            nextOffset = 0,
            hasNext = false,
            hasUnreadReplies = false
        )
        owDatabase.withTransaction {
            commentDao.upsert(comment.toEntity())
            commentViewStateDao.upsertAll(listOf(convViewState))
        }
    }

    /**
     * Insert new reply from real-time event. Inserts with view-aware sortPath per view; parent gets counts only in parent's view.
     */
    suspend fun insertNewReply(conversationId: String, comment: Comment) {
        // A reply whose parentId is null, or whose parent comment is not stored, is dropped
        // without writing anything.
        val parentId = comment.parentId ?: return
        getCommentById(parentId) ?: return

        // One child row is built for each view in which the parent already has a sort path; views
        // where the parent has no path get no row for the reply.
        val views = commentDao.getSortPathsForComment(
            conversationId = conversationId,
            commentId = parentId,
            viewTypes = CommentViewType.entries
        )
        val previewStates = mutableListOf<CommentViewStateEntity>()
        val parentPreviewUpdates = mutableListOf<CommentViewStateEntity>()
        for (info in views) {
            // Each view computes its own child path, since the parent's path and its existing
            // negative children can differ between views.
            val sortPath = generateChildSortPath(conversationId, info.viewType, parentId, info.sortPath)
            previewStates.add(
                CommentViewStateEntity(
                    commentId = comment.id,
                    conversationId = conversationId,
                    viewType = info.viewType,
                    sortPath = sortPath,
                    repliesCount = 0,
                    totalRepliesCount = 0,
                    nextOffset = 0,
                    hasNext = false,
                    hasUnreadReplies = false
                )
            )
            // In every view that has the parent's state, repliesCount, totalRepliesCount and
            // nextOffset each go up by one, e.g. 4, 4, 10 become 5, 5, 11.
            val parentVs = commentViewStateDao.getByCommentAndView(conversationId, parentId, info.viewType)
            parentVs?.let {
                parentPreviewUpdates.add(
                    it.copy(
                        repliesCount = it.repliesCount + 1,
                        totalRepliesCount = it.totalRepliesCount + 1,
                        nextOffset = it.nextOffset + 1
                    )
                )
            }
        }
        owDatabase.withTransaction {
            commentDao.upsert(comment.toEntity())
            commentViewStateDao.upsertAll(previewStates)
            commentViewStateDao.upsertAll(parentPreviewUpdates)
        }
    }

    /**
     * Update existing comment
     */
    suspend fun updateComment(comment: Comment) {
        // Replaces only the comment row; no view state is touched, so the comment keeps its
        // position in every view.
        commentDao.upsert(comment.toEntity())
    }

    /**
     * Hide replies
     */
    suspend fun hideReplies(
        conversationId: String,
        commentId: String,
        viewType: CommentViewType
    ) {
        // hideReplies, showHiddenComments, reportComment, deleteComment and removeBlitzStatus pass
        // straight to the DAO; which rows they affect is decided by its queries.
        commentDao.hideCommentReplies(conversationId, commentId, viewType)
    }


    /**
     * Show hidden replies.
     *
     * @param count Number of replies to show. If null, shows all hidden replies.
     */
    suspend fun showHiddenComments(
        conversationId: String,
        parentId: String,
        viewType: CommentViewType,
        count: Int?
    ) {
        // A non-null count selects the limited DAO query; null selects the query that shows every
        // hidden reply of the parent.
        if (count != null) {
            commentDao.showHiddenCommentsWithLimit(
                conversationId = conversationId,
                parentId = parentId,
                count = count,
                viewType = viewType
            )
        } else {
            commentDao.showHiddenComments(
                conversationId = conversationId,
                parentId = parentId,
                viewType = viewType
            )
        }
    }

    /**
     * Load the parent thread rows for the given ids, keyed by id.
     */
    suspend fun getParentsThreadRows(
        conversationId: String,
        viewType: CommentViewType,
        ids: Collection<String>
    ): Map<String, ParentThreadRow> {
        // An empty id collection returns an empty map without querying; otherwise rows are keyed
        // by their id, with the last row winning if an id repeats.
        if (ids.isEmpty()) return emptyMap()
        return commentDao.getParentsThreadRows(conversationId, viewType, ids.toList()).associateBy { it.id }
    }

    /**
     * Count direct child replies for the given parent ids.
     */
    suspend fun countDirectReplies(
        conversationId: String,
        parentIds: Collection<String>,
        viewType: CommentViewType
    ): Map<String, Int> {
        // Parents with no replies may be absent from the map, so callers reading it should treat a
        // missing key as zero.
        if (parentIds.isEmpty()) return emptyMap()
        return commentDao.countDirectRepliesForParents(conversationId, viewType, parentIds.toList())
            .associate { it.parentId to it.count }
    }

    /**
     * Returns counts of visible direct replies per parent, within [viewType].
     */
    suspend fun countVisibleDirectRepliesForParents(
        conversationId: String,
        parentIds: Collection<String>,
        viewType: CommentViewType
    ): Map<String, Int> {
        // Same shape as countDirectReplies but built from the visibleCount field, so hidden
        // replies are not included.
        if (parentIds.isEmpty()) return emptyMap()
        return commentDao.countVisibleDirectRepliesForParents(conversationId, viewType, parentIds.toList())
            .associate { it.parentId to it.visibleCount }
    }

    /**
     * Update rank for a comment
     */
    suspend fun updateRank(rankCommentRequest: RankCommentRequest) {
        // Unknown message ids are ignored. The new rank is computed locally from the stored rank
        // and the operation, then the whole comment row is upserted.
        val commentEntity = getCommentById(rankCommentRequest.messageId) ?: return
        val updatedRank = calculateUpdatedRank(
            commentEntity.rank,
            rankCommentRequest.operation
        )
        val updatedEntity = commentEntity.copy(rank = updatedRank)

        commentDao.upsert(updatedEntity)
    }

    /**
     * Add reported comment to local database
     */
    suspend fun reportComment(conversationId: String, commentId: String) {
        commentDao.report(conversationId, commentId)
    }

    /**
     * Delete comment from local database
     */
    suspend fun deleteComment(conversationId: String, commentId: String) {
        commentDao.delete(conversationId, commentId)
    }

    /**
     * Removes the Blitz status from a comment.
     */
    suspend fun removeBlitzStatus(conversationId: String, commentId: String) {
        commentDao.removeBlitzStatus(conversationId, commentId)
    }

    /**
     * Inserts pending Blitz comments into the local database.
     */
    suspend fun insertPendingBlitzComments(
        conversationId: String,
        viewType: CommentViewType,
        newMessages: List<Comment>
    ) {
        if (newMessages.isEmpty()) return

        // Ensure all comments are marked as Blitz comments before saving
        val blitzMessages = newMessages.map { it.copy(isNewBlitzComment = true) }
        // Get base sortPath for new root comments (decrement)
        val minNegativeSortPath = commentDao.getMinNegativeRootSortPath(conversationId, viewType)
        // Only the root segment of the current minimum matters. Example: a minimum of "-99999997"
        // parses to -2, so this batch starts at -3 ("-99999996"); with no negative root it starts
        // at -1.
        var negativeIndex = if (minNegativeSortPath != null) {
            val currentMin = parseIndexSegment(minNegativeSortPath.substringBefore('.'))
            currentMin - 1
        } else {
            -1
        }
        val comments = mutableListOf<landaZo.core.data.local.model.entity.CommentEntity>()
        val sortPaths = mutableListOf<CommentViewStateEntity>()
        // Each message takes the next more negative index, so a later message in the list sorts
        // above an earlier one; e.g. two messages get "-99999998" and then "-99999997".
        for (comment in blitzMessages) {
            val sortPathRoot = formatIndex(negativeIndex)
            comments.add(comment.toEntity())
            sortPaths.add(
                CommentViewStateEntity(
                    commentId = comment.id,
                    conversationId = conversationId,
                    viewType = viewType,
                    sortPath = sortPathRoot,
                    nextOffset = 0,
                    hasNext = false,
                    hasUnreadReplies = false
                )
            )
            negativeIndex--
        }
        if (comments.isEmpty()) return
        owDatabase.withTransaction {
            commentDao.upsertAll(comments)
            commentViewStateDao.upsertAll(sortPaths)
        }
    }

    /**
     * Update rank for comments from real-time event
     */
    suspend fun updateRankFromRealtime(updatedComments: List<Comment>) {
        if (updatedComments.isEmpty()) return
        // Only ranksUp and ranksDown come from the event; the stored rankedByCurrentUser is kept.
        // Ids with no stored row are skipped, and each comment needs its own lookup.
        val entitiesToUpdate = updatedComments.mapNotNull { comment ->
            val entity = getCommentById(comment.id)
            entity?.copy(
                rank = entity.rank.copy(
                    ranksDown = comment.rank.ranksDown,
                    ranksUp = comment.rank.ranksUp
                )
            )
        }
        if (entitiesToUpdate.isNotEmpty()) {
            commentDao.upsertAll(entitiesToUpdate)
        }
    }

    /**
     * Set reported comments
     */
    suspend fun setReportedComments(conversationId: String, reportedCommentIds: Set<String>?) {
        // A null or empty set leaves storage unchanged.
        if (reportedCommentIds.isNullOrEmpty()) return
        commentDao.setReported(conversationId, reportedCommentIds)
    }

    /**
     * Clear view states for a view.
     */
    suspend fun clearSortPathsForView(conversationId: String, viewType: CommentViewType) {
        // Only the ordering and pagination rows of this view are removed; comment rows remain.
        commentViewStateDao.clearForView(conversationId, viewType)
    }

    /**
     * Clear all comments
     */
    suspend fun clearAllComments() {
        commentDao.clearAll()
    }

    // ===== SortPath Helper Methods =====

    /**
     * Generate sortPath for new root comment (negative, inserted at top)
     */
    private suspend fun generateRootSortPath(
        conversationId: String,
        viewType: CommentViewType
    ): String {
        // Root paths hold a single segment, so the whole minimum string is parsed here. The null
        // check, not currentMin, decides the first index of -1.
        val minNegativeSortPath = commentDao.getMinNegativeRootSortPath(conversationId, viewType)
        val currentMin = if (minNegativeSortPath != null) {
            parseIndexSegment(minNegativeSortPath)
        } else {
            0
        }
        val newIndex = if (minNegativeSortPath == null) -1 else currentMin - 1
        return formatIndex(newIndex)
    }

    /**
     * Generate sortPath for new real-time reply.
     * Parent sortPath is already view-aware (from getSortPathsForComment), so child = parentSortPath + "." + newIndex.
     */
    private suspend fun generateChildSortPath(
        conversationId: String,
        viewType: CommentViewType,
        parentId: String,
        parentSortPath: String
    ): String {
        val minNegativeChildSortPath = commentDao.getMinNegativeChildSortPath(
            conversationId, viewType, parentId, parentSortPath
        )
        // Example: under parent "00000003" with no negative child the reply gets
        // "00000003.-99999998"; if that exists the next gets "00000003.-99999997", which sorts
        // before it and before all positive, server-loaded children.
        val currentMinIndex = minNegativeChildSortPath?.let { parseIndexSegment(it.substringAfterLast('.')) } ?: 0
        val newIndex = if (minNegativeChildSortPath == null) -1 else currentMinIndex - 1
        return parentSortPath + "." + formatIndex(newIndex)
    }

    /**
     * Calculate updated rank based on operation
     */
    private fun calculateUpdatedRank(currentRank: RankRemote, operation: RankOperation): RankRemote {
        // The when is exhaustive over the four operations, so a new RankOperation constant must be
        // added here before this compiles.
        return when (operation) {
            RankOperation.RANK_LIKE -> applyLike(currentRank)
            RankOperation.RANK_LIKE_TOGGLE -> applyLikeToggle(currentRank)
            RankOperation.RANK_DISLIKE -> applyDislike(currentRank)
            RankOperation.RANK_DISLIKE_TOGGLE -> applyDislikeToggle(currentRank)
        }
    }

    /**
     * NONE becomes LIKE with ranksUp plus one; DISLIKE switches to LIKE, moving one count from
     * ranksDown to ranksUp; any other state, including an existing LIKE, returns the rank
     * unchanged.
     */
    private fun applyLike(rank: RankRemote): RankRemote = when (rank.rankedByCurrentUser) {
        LikeState.NONE.state -> rank.copy(rankedByCurrentUser = LikeState.LIKE.state, ranksUp = rank.ranksUp + 1)
        LikeState.DISLIKE.state -> rank.copy(
            rankedByCurrentUser = LikeState.LIKE.state,
            ranksDown = rank.ranksDown - 1,
            ranksUp = rank.ranksUp + 1
        )
        else -> rank
    }

    /**
     * Mirror of applyLike: NONE adds a dislike, and LIKE moves one count from ranksUp to
     * ranksDown.
     */
    private fun applyDislike(rank: RankRemote): RankRemote = when (rank.rankedByCurrentUser) {
        LikeState.NONE.state -> rank.copy(rankedByCurrentUser = LikeState.DISLIKE.state, ranksDown = rank.ranksDown + 1)
        LikeState.LIKE.state -> rank.copy(
            rankedByCurrentUser = LikeState.DISLIKE.state,
            ranksDown = rank.ranksDown + 1,
            ranksUp = rank.ranksUp - 1
        )
        else -> rank
    }

    /**
     * Resets to NONE and removes one like whatever the current state is, e.g. ranksUp 5 becomes 4.
     */
    private fun applyLikeToggle(rank: RankRemote): RankRemote {
        return rank.copy(
            rankedByCurrentUser = LikeState.NONE.state,
            ranksUp = rank.ranksUp - 1
        )
    }

    /**
     * Resets to NONE and removes one dislike whatever the current state is.
     */
    private fun applyDislikeToggle(rank: RankRemote): RankRemote {
        return rank.copy(
            rankedByCurrentUser = LikeState.NONE.state,
            ranksDown = rank.ranksDown - 1
        )
    }

    internal suspend fun getExistingIds(conversationId: String, ids: List<String>): List<String> {
        return commentDao.getExistingIds(conversationId, ids)
    }

    /**
     * Produces a pre-order list of ids, parents before their replies; duplicates are kept so
     * warnDuplicatesInBatch can see them.
     */
    private fun collectBatchIds(items: List<CommentRemote>): List<String> {
        val batchIds = mutableListOf<String>()
        items.forEach { gatherIdsRecursive(it, batchIds) }
        return batchIds
    }

    /**
     * Only logs. For a batch of ids [a, b, a] it reports "a"; the batch is still processed, and
     * addUnique later keeps only the first entity per id.
     */
    private fun warnDuplicatesInBatch(offset: Int, batchIds: List<String>) {
        val batchIdSet = batchIds.toSet()
        if (batchIdSet.size != batchIds.size) {
            val dupWithinBatch = batchIds.groupingBy { it }.eachCount().filterValues { it > 1 }.keys
            OWLogger.w("DB test: duplicates within same batch (offset=$offset): ${dupWithinBatch.joinToString()}")
        }
    }

    private fun gatherIdsRecursive(item: CommentRemote, batchIds: MutableList<String>) {
        batchIds.add(item.id)
        item.replies?.forEach { gatherIdsRecursive(it, batchIds) }
    }

    /**
     * Only logs; joinToString(limit = 50) prints at most 50 ids followed by "...".
     */
    private fun warnExistingIds(offset: Int, existingIds: List<String>) {
        if (existingIds.isNotEmpty()) {
            OWLogger.w("DB test: remote page contains IDs already in DB (offset=$offset, count=${existingIds.size}): ${existingIds.joinToString(limit = 50)}")
        }
    }

    /**
     * Assigns root paths to the page's top-level items, then descends into each item's nested
     * replies, adding entities and view states to the shared lists.
     */
    private suspend fun persistRootsAndReplies(
        conversationId: String,
        viewType: CommentViewType,
        comments: List<CommentRemote>,
        reportedComments: Set<String>?,
        existingCommentIds: List<String>,
        existingViewStates: Map<String, CommentViewStateEntity>,
        commentsToUpsert: MutableList<landaZo.core.data.local.model.entity.CommentEntity>,
        sortPathsToUpsert: MutableList<CommentViewStateEntity>,
        seenIds: MutableSet<String>,
        idToSortPath: MutableMap<String, String>,
        parentIdToNextSiblingIndex: MutableMap<String, Int>,
        nextRootIndexStart: Int
    ) {
        var nextRootIndex = nextRootIndexStart
        // An empty page, or one whose first item is not depth 0, skips this pass entirely;
        // otherwise every item of the list is numbered as a root.
        if (comments.firstOrNull()?.depth != 0) return

        comments.forEach { comment ->
            val existingViewState = existingViewStates[comment.id]
            // Path choice order: this view's stored state, then the stored path of an already
            // known comment, then the next root index. Only the fallback advances nextRootIndex.
            val sortPathRoot =
                existingViewState?.sortPath
                    ?: if (comment.id in existingCommentIds) {
                        getCommentSortPathById(conversationId, comment.id, viewType)
                            ?: formatIndex(++nextRootIndex)
                    } else {
                        formatIndex(++nextRootIndex)
                    }
            idToSortPath[comment.id] = sortPathRoot
            addUnique(
                comment.toEntity(
                    conversationId = conversationId,
                    isReported = reportedComments?.contains(comment.id) == true
                ),
                seenIds,
                commentsToUpsert
            )
            sortPathsToUpsert += createOrMergeViewState(
                comment.id,
                conversationId,
                viewType,
                sortPathRoot,
                comment,
                existingViewState
            )

            // Nested replies start numbering from the parent's current maximum child index in this
            // batch or in storage.
            comment.replies?.let { replies ->
                persistRepliesRecursively(
                    conversationId = conversationId,
                    viewType = viewType,
                    parentId = comment.id,
                    parentSortPath = sortPathRoot,
                    replies = replies,
                    reportedComments = reportedComments,
                    existingCommentIds = existingCommentIds,
                    existingViewStates = existingViewStates,
                    idToSortPath = idToSortPath,
                    parentIdToNextSiblingIndex = parentIdToNextSiblingIndex,
                    seenIds = seenIds,
                    commentsToUpsert = commentsToUpsert,
                    sortPathsToUpsert = sortPathsToUpsert
                )
            }
        }
    }

    /**
     * Persists depth>0 comments grouped by parent, attaching them under the parent's known sortPath.
     * Groups whose parent has no sortPath in this batch or in the DB are skipped.
     */
    private suspend fun persistDetachedTopLevelReplies(
        conversationId: String,
        viewType: CommentViewType,
        comments: List<CommentRemote>,
        reportedComments: Set<String>?,
        commentsToUpsert: MutableList<landaZo.core.data.local.model.entity.CommentEntity>,
        sortPathsToUpsert: MutableList<CommentViewStateEntity>,
        seenIds: MutableSet<String>,
        idToSortPath: MutableMap<String, String>,
        parentIdToNextSiblingIndex: MutableMap<String, Int>,
        existingCommentIds: List<String>,
        existingViewStates: Map<String, CommentViewStateEntity>
    ) {
        // Items with depth above 0 are grouped by parentId; groups with a null or empty parent id,
        // or whose parent has no path in this batch or in storage, are skipped.
        val repliesByParent = comments.filter { it.depth > 0 }.groupBy { it.parentId }
        for ((parentId, replies) in repliesByParent) {
            if (parentId.isNullOrEmpty()) continue
            val parentSortPath = idToSortPath[parentId]
                ?: getCommentSortPathById(conversationId, parentId, viewType)
                ?: continue
            persistRepliesRecursively(
                conversationId = conversationId,
                viewType = viewType,
                parentId = parentId,
                parentSortPath = parentSortPath,
                replies = replies,
                reportedComments = reportedComments,
                existingCommentIds = existingCommentIds,
                existingViewStates = existingViewStates,
                idToSortPath = idToSortPath,
                parentIdToNextSiblingIndex = parentIdToNextSiblingIndex,
                seenIds = seenIds,
                commentsToUpsert = commentsToUpsert,
                sortPathsToUpsert = sortPathsToUpsert
            )
        }
    }

    /**
     * Numbers one parent's replies, then recurses into each reply with its own path as the new
     * parent path, so the depth of the path matches the nesting.
     */
    private suspend fun persistRepliesRecursively(
        conversationId: String,
        viewType: CommentViewType,
        parentId: String,
        parentSortPath: String,
        replies: List<CommentRemote>,
        reportedComments: Set<String>?,
        existingCommentIds: List<String>,
        existingViewStates: Map<String, CommentViewStateEntity>,
        idToSortPath: MutableMap<String, String>,
        parentIdToNextSiblingIndex: MutableMap<String, Int>,
        seenIds: MutableSet<String>,
        commentsToUpsert: MutableList<landaZo.core.data.local.model.entity.CommentEntity>,
        sortPathsToUpsert: MutableList<CommentViewStateEntity>
    ) {
        // The counter starts at the parent's highest child index, so the first new reply gets that
        // index plus one.
        var nextSiblingIndex = getOrComputeNextChildIndex(
            conversationId = conversationId,
            viewType = viewType,
            parentId = parentId,
            parentIdToNextSiblingIndex = parentIdToNextSiblingIndex
        )

        replies.forEach { reply ->
            val existingReplyViewState = existingViewStates[reply.id]
            // A reply with a stored state keeps that path and does not advance the counter. Both
            // other branches pre-increment and record the counter. Example: with max child
            // "00000003.00000002" the next new reply becomes "00000003.00000003" and the map then
            // holds 3.
            val sortPathChild =
                existingReplyViewState?.sortPath
                    ?: if (reply.id in existingCommentIds) {
                        getCommentSortPathById(conversationId, reply.id, viewType)
                            ?: (parentSortPath + "." + formatIndex(++nextSiblingIndex))
                                .also { parentIdToNextSiblingIndex[parentId] = nextSiblingIndex }
                    } else {
                        parentIdToNextSiblingIndex[parentId] = ++nextSiblingIndex
                        parentSortPath + "." + formatIndex(nextSiblingIndex)
                    }
            idToSortPath[reply.id] = sortPathChild
            addUnique(
                reply.toEntity(
                    conversationId = conversationId,
                    isReported = reportedComments?.contains(reply.id) == true
                ),
                seenIds,
                commentsToUpsert
            )
            sortPathsToUpsert += createOrMergeViewState(
                reply.id,
                conversationId,
                viewType,
                sortPathChild,
                reply,
                existingReplyViewState
            )
            reply.replies?.let { nestedReplies ->
                persistRepliesRecursively(
                    conversationId = conversationId,
                    viewType = viewType,
                    parentId = reply.id,
                    parentSortPath = sortPathChild,
                    replies = nestedReplies,
                    reportedComments = reportedComments,
                    existingCommentIds = existingCommentIds,
                    existingViewStates = existingViewStates,
                    idToSortPath = idToSortPath,
                    parentIdToNextSiblingIndex = parentIdToNextSiblingIndex,
                    seenIds = seenIds,
                    commentsToUpsert = commentsToUpsert,
                    sortPathsToUpsert = sortPathsToUpsert
                )
            }
        }
    }

    /**
     * An existing state keeps its sortPath and hasUnreadReplies. Counts come from the server,
     * nextOffset takes the larger value, and hasNext stays true only if both sides are true; e.g.
     * stored offset 10 with hasNext true, merged with remote offset 5 and hasNext false, gives 10
     * and false.
     */
    private fun createOrMergeViewState(
        commentId: String,
        conversationId: String,
        viewType: CommentViewType,
        sortPath: String,
        remote: CommentRemote,
        existing: CommentViewStateEntity?
    ): CommentViewStateEntity {
        return existing?.copy(
            repliesCount = remote.repliesCount,
            totalRepliesCount = remote.totalRepliesCount,
            nextOffset = maxOf(existing.nextOffset, remote.offset),
            hasNext = existing.hasNext && remote.hasNext
        ) ?: CommentViewStateEntity(
            commentId = commentId,
            conversationId = conversationId,
            viewType = viewType,
            sortPath = sortPath,
            repliesCount = remote.repliesCount,
            totalRepliesCount = remote.totalRepliesCount,
            nextOffset = remote.offset,
            hasNext = remote.hasNext,
            hasUnreadReplies = false
        )
    }

    private suspend fun getOrComputeNextChildIndex(
        conversationId: String,
        viewType: CommentViewType,
        parentId: String,
        parentIdToNextSiblingIndex: MutableMap<String, Int>
    ): Int {
        // Storage is queried at most once per parent in each batch; after that the map holds the
        // last index used. A parent with no children yields 0.
        return parentIdToNextSiblingIndex[parentId] ?: run {
            parseLastIndexFromSortPath(commentDao.getMaxChildSortPath(conversationId, viewType, parentId))
                .also { parentIdToNextSiblingIndex[parentId] = it }
        }
    }

    private fun addUnique(
        entity: landaZo.core.data.local.model.entity.CommentEntity,
        seenIds: MutableSet<String>,
        commentsToUpsert: MutableList<landaZo.core.data.local.model.entity.CommentEntity>
    ) {
        // seenIds.add returns false for an id already taken, so only the first entity for each id
        // is upserted.
        if (seenIds.add(entity.id)) commentsToUpsert += entity
    }

    /**
     * Reads the segment before the first '.', e.g. "00000004.00000001" gives 4; null gives 0.
     */
    private fun parseRootIndexFromSortPath(sortPath: String?): Int {
        return sortPath
            ?.substringBefore('.')
            ?.let(::parseIndexSegment)
            ?: 0
    }

    /**
     * Reads the segment after the last '.', e.g. "00000004.00000009" gives 9; a path with no '.'
     * is parsed whole.
     */
    private fun parseLastIndexFromSortPath(sortPath: String?): Int {
        return sortPath
            ?.substringAfterLast('.')
            ?.let(::parseIndexSegment)
            ?: 0
    }

    /**
     * Inverse of formatIndex: "-99999998" gives -(99999999 - 99999998) = -1 and "00000012" gives
     * 12. A segment that is not numeric parses as 0.
     */
    private fun parseIndexSegment(segment: String): Int {
        return when {
            segment.startsWith("-") -> {
                val intPart = segment.drop(1).toIntOrNull() ?: return 0
                -(99_999_999 - intPart)
            }
            else -> segment.toIntOrNull() ?: 0
        }
    }

    /**
     * Format index as 8-digit string that sorts correctly alphabetically.
     * Positive indices: 00000000-99999999
     * Negative indices: "-" followed by 99999999 minus the absolute value
     */
    private fun formatIndex(index: Int): String {
        // Both forms are 8 digits for indices from -99999999 to 99999999; wider values change the
        // length and with it the lexical order. "-" sorts below "0", so negatives come first, and
        // more negative indices give smaller digit strings and sort earlier.
        return if (index >= 0) {
            String.format(Locale.ROOT, "%08d", index)
        } else {
            // For negative: -1 becomes -99999998, -2 becomes -99999997, etc.
            "-${String.format(Locale.ROOT, "%08d", 99_999_999 - (-index))}"
        }
    }

}
