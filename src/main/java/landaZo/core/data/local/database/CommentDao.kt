/*
 * Room access to the comments table, the local store that comment lists are read from and written
 * to. Rows are ordered by the string column sort_path, compared as text, so its text order is the
 * display order. The max/min lookups return the current ends of a root or child list. Writes are
 * REPLACE inserts plus targeted UPDATEs that change is_hidden, is_reported or the blitz columns
 * without rewriting the whole row. The Flow methods re-emit when Room sees the comments table
 * change, so these UPDATEs also reach observers.
 */
package landaZo.core.data.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

import landaZo.core.data.local.model.CommentSortPathInfo
import landaZo.core.data.local.model.CommentWithRelationsEntity
import landaZo.core.data.local.model.ParentCountRow
import landaZo.core.data.local.model.ParentThreadRow
import landaZo.core.data.local.model.ParentVisibleCountRow
import landaZo.core.data.local.model.entity.CommentEntity
import landaZo.core.domain.appenum.CommentViewType

@Dao
internal interface CommentDao {
    @Query(
        """
        SELECT * FROM comments
        WHERE conversation_id = :conversationId
        ORDER BY sort_path DESC
        """,
    )
    /**
     * DESC puts the greatest sort_path first. The whole list is emitted again after any write to
     * comments.
     */
    fun observeAll(
        conversationId: String,
        viewType: CommentViewType,
    ): Flow<List<CommentEntity>>

    @Query(
        """
        SELECT * FROM comments
        WHERE conversation_id = :conversationId
          AND sort_path >= :lower
          AND sort_path < :upper
        ORDER BY sort_path DESC
        """,
    )
    /**
     * The window is half-open: lower is included and upper is excluded. For example, lower "b" and
     * upper "d" keep "b" and "c1" but not "d". A null bound makes its comparison NULL in SQL, and
     * then no rows match.
     */
    fun observeWindow(
        conversationId: String,
        viewType: CommentViewType,
        lower: String?,
        upper: String?,
    ): Flow<List<CommentEntity>>

    /**
     * Filters on matrix_conversation_id, unlike most queries here. Returns the comment's sort_path
     * in each of the given views where it has one.
     */
    @Query("SELECT sort_path, view_type FROM comments WHERE matrix_conversation_id = :conversationId AND comment_id = :commentId AND view_type IN (:viewTypes)")
    suspend fun getSortPathsForComment(
        conversationId: String,
        commentId: String,
        viewTypes: List<CommentViewType>,
    ): List<CommentSortPathInfo>

    /**
     * Returns null when the conversation has no stored comments.
     */
    @Query("SELECT sort_path FROM comments WHERE conversation_id = :conversationId ORDER BY sort_path DESC LIMIT 1")
    suspend fun getMaxRootSortPath(
        conversationId: String,
        viewType: CommentViewType,
    ): String?

    @Query("SELECT sort_path FROM comments WHERE conversation_id = :conversationId ORDER BY sort_path ASC LIMIT 1")
    suspend fun getMinNegativeRootSortPath(
        conversationId: String,
        viewType: CommentViewType,
    ): String?

    @Query(
        """
        SELECT sort_path FROM comments
        WHERE conversation_id = :conversationId
          AND ancestor_id = :parentId
        ORDER BY sort_path DESC LIMIT 1
        """,
    )
    /**
     * Filters on ancestor_id, so only direct replies of parentId count. Returns null when none are
     * stored.
     */
    suspend fun getMaxChildSortPath(
        conversationId: String,
        viewType: CommentViewType,
        parentId: String,
    ): String?

    @Query(
        """
        SELECT sort_path FROM comments
        WHERE conversation_id = :conversationId
          AND ancestor_id = :parentId
          AND sort_path < :parentSortPath
        ORDER BY sort_path ASC LIMIT 1
        """,
    )
    /**
     * Considers only the children whose sort_path sorts below the parent's own path, and returns
     * the smallest of them, or null.
     */
    suspend fun getMinNegativeChildSortPath(
        conversationId: String,
        viewType: CommentViewType,
        parentId: String,
        parentSortPath: String,
    ): String?

    @Query(
        """
        SELECT ancestor_id, COUNT(*) AS count
        FROM comments
        WHERE conversation_id = :conversationId
          AND ancestor_id IN (:parentIds)
        GROUP BY ancestor_id
        """,
    )
    /**
     * Grouped by ancestor_id, so a parent with no replies is missing from the result instead of
     * appearing with 0, and callers must treat a missing id as zero. An empty parentIds list
     * matches nothing.
     */
    suspend fun countDirectRepliesForParents(
        conversationId: String,
        viewType: CommentViewType,
        parentIds: List<String>,
    ): List<ParentCountRow>

    // Counts only replies that are not blocked, deleted or hidden.
    @Query(
        """
        SELECT ancestor_id, COUNT(*) AS count
        FROM comments
        WHERE conversation_id = :conversationId
          AND ancestor_id IN (:parentIds)
          AND is_blocked_user = 0
          AND spot_im_deleted = 0
          AND deleted = 0
          AND is_hidden = 0
        GROUP BY ancestor_id
        """,
    )
    /**
     * The same grouping applies: a parent whose replies are all filtered out is missing from the
     * result, not counted as zero.
     */
    suspend fun countVisibleDirectRepliesForParents(
        conversationId: String,
        viewType: CommentViewType,
        parentIds: List<String>,
    ): List<ParentVisibleCountRow>

    /**
     * REPLACE deletes the conflicting row and inserts the new one. The returned Long is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(comment: CommentEntity): Long

    /**
     * REPLACE, as in upsert: a stored row takes the given one's values (a re-read page brings the
     * server's status, content and rank).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(comments: List<CommentEntity>): List<Long>

    /**
     * The single-row form of upsertAll, without the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(comment: CommentEntity)

    /**
     * Filters on matrix_conversation_id and has no view_type condition, so the comment is removed
     * from every view.
     */
    @Query("DELETE FROM comments WHERE matrix_conversation_id = :conversationId AND comment_id = :commentId")
    suspend fun delete(
        conversationId: String,
        commentId: String,
    )

    /**
     * Empties the table for all conversations at once.
     */
    @Query("DELETE FROM comments")
    suspend fun clearAll()

    // Hide all direct replies for a specific comment in given views.
    @Query(
        """
        UPDATE comments
           SET is_hidden = 1
         WHERE conversation_id = :conversationId
           AND view_type IN (:viewType)
           AND ancestor_id = :commentId
        """,
    )
    /**
     * Only direct replies (ancestor_id = commentId) are hidden; deeper replies keep their flag.
     * With one bound value, IN acts as equality.
     */
    suspend fun hideCommentReplies(
        conversationId: String,
        commentId: String,
        viewType: CommentViewType,
    )

    @Query(
        """
        UPDATE comments
           SET is_hidden = 0
         WHERE conversation_id = :conversationId
           AND view_type IN (:viewType)
           AND ancestor_id = :parentId
           AND is_blocked_user = 0
           AND spot_im_deleted = 0
           AND deleted = 0
           AND is_hidden = 1
           AND comment_id IN (
             SELECT c2.comment_id
             FROM comments c2
             WHERE c2.conversation_id = :conversationId
               AND c2.view_type IN (:viewType)
               AND c2.ancestor_id = :parentId
               AND c2.is_blocked_user = 0
               AND c2.spot_im_deleted = 0
               AND c2.deleted = 0
               AND c2.is_hidden = 1
             ORDER BY c2.sort_path DESC
             LIMIT CASE WHEN :count > 0 THEN :count ELSE -1 END
           )
        """,
    )
    /**
     * SQLite's UPDATE takes no ORDER BY or LIMIT by default, so a subquery picks the rows. Only
     * hidden replies that are not blocked or deleted qualify, highest sort_path first. For
     * example, with count 2 and candidates "c", "b", "a", the replies "c" and "b" are shown. A
     * count of 0 or less becomes LIMIT -1, which SQLite treats as no limit, so every candidate is
     * shown.
     */
    suspend fun showHiddenCommentsWithLimit(
        conversationId: String,
        parentId: String,
        count: Int,
        viewType: CommentViewType,
    )

    @Query(
        """
        UPDATE comments
           SET is_hidden = 0
         WHERE conversation_id = :conversationId
           AND view_type IN (:viewType)
           AND ancestor_id = :parentId
       """,
    )
    /**
     * Unlike showHiddenCommentsWithLimit, this clears is_hidden on every direct reply of parentId,
     * including blocked or deleted ones.
     */
    suspend fun showHiddenComments(
        conversationId: String,
        parentId: String,
        viewType: CommentViewType,
    )

    @Transaction
    @Query(
        """
        SELECT *
        FROM comments
        WHERE conversation_id = :conversationId
          AND sort_path >= :after
          AND view_type = :viewType
        ORDER BY sort_path ASC
        LIMIT :limit
        """,
    )
    /**
     * Starts at after and includes it, so the row at after is the first of the page. Runs
     * ascending and stops at limit rows.
     */
    suspend fun getPageAfter(
        conversationId: String,
        viewType: CommentViewType,
        after: String,
        limit: Int,
    ): List<String>

    @Transaction
    @Query(
        """
        SELECT *
        FROM comments
        WHERE conversation_id = :conversationId
          AND sort_path <= :before
          AND view_type = :viewType
        ORDER BY sort_path DESC
        LIMIT :limit
        """,
    )
    /**
     * The mirror of getPageAfter: starts at before and includes it, runs descending, and stops at
     * limit rows.
     */
    suspend fun getPageBefore(
        conversationId: String,
        viewType: CommentViewType,
        before: String,
        limit: Int,
    ): List<String>

    @Query(
        """
        SELECT *
        FROM comments
        WHERE comment_id = :commentId
        LIMIT 1
        """,
    )
    /**
     * Looks up by comment_id alone, across conversations and views. With no ORDER BY, LIMIT 1
     * returns an unspecified row when the id is stored in several views.
     */
    suspend fun getCommentWithUserById(commentId: String): CommentWithRelationsEntity?

    @Query(
        """
        SELECT comment_id
        FROM comments
        WHERE conversation_id = :conversationId
          AND comment_id IN (:ids)
        """,
    )
    /**
     * Returns the given ids that are stored. Because view_type is not filtered, an id stored in
     * several views can appear more than once.
     */
    suspend fun getExistingIds(
        conversationId: String,
        ids: List<String>,
    ): List<String>

    /** The given comments' ids that are stored as reported. */
    @Query("SELECT comment_id FROM CommentEntity WHERE conversation_id = :conversationId AND is_reported = 1 AND comment_id IN (:ids)")
    suspend fun getReportedIds(conversationId: String, ids: List<String>): List<String>

    @Query(
        """
        SELECT *
          FROM comments
         WHERE conversation_id = :conversationId
           AND comment_id = :commentId
           AND view_type = :viewType
         LIMIT 1
        """,
    )
    /**
     * Scoped to one conversation and one view, unlike getCommentWithUserById. Returns null when
     * there is no such row.
     */
    suspend fun getCommentWithRelationsById(
        conversationId: String,
        commentId: String,
        viewType: CommentViewType,
    ): CommentWithRelationsEntity?

    @Query(
        """
        SELECT DISTINCT sort_path
          FROM comments
         WHERE conversation_id = :conversationId
           AND view_type = :viewType
           AND comment_id = :commentId
         LIMIT 1
        """,
    )
    /**
     * Returns null when the comment is not stored for that view.
     */
    suspend fun getCommentSortPathById(
        conversationId: String,
        commentId: String,
        viewType: CommentViewType,
    ): String?

    @Query(
        """
        UPDATE comments
           SET blitz_auth_callback_url = NULL,
               blitz_reward_amount = NULL,
               blitz_reward_status = NULL
         WHERE comment_id = :commentId
           AND conversation_id = :conversationId
        """,
    )
    /**
     * Clears the three blitz columns together in every stored view of the comment and leaves the
     * rest of each row as it was.
     */
    suspend fun removeBlitzStatus(
        conversationId: String,
        commentId: String,
    )

    @Transaction
    @Query(
        """
        SELECT *
          FROM comments
         WHERE comment_id IN (:ids)
           AND conversation_id = :conversationId
           AND view_type = :viewType
        """,
    )
    /**
     * Ids that are not stored in the view are missing from the result, so it can be shorter than
     * ids. Rows come back in no fixed order.
     */
    suspend fun getParentsThreadRows(
        conversationId: String,
        viewType: CommentViewType,
        ids: List<String>,
    ): List<ParentThreadRow>

    @Query(
        """
        SELECT *
        FROM comments
        WHERE comment_id = :commentId
        LIMIT 1
        """,
    )
    /**
     * Same lookup as getCommentWithUserById, but returns the bare entity.
     */
    suspend fun getCommentById(commentId: String): CommentEntity?

    @Query("""
            UPDATE comments
            SET is_reported = 1
            WHERE conversation_id = :conversationId AND comment_id = :commentId
    """)
    /**
     * Flags the comment in every stored view. A later REPLACE upsert of that row takes is_reported
     * from the new entity.
     */
    suspend fun report(
        conversationId: String,
        commentId: String,
    )

    @Query(
        """
        UPDATE comments
           SET is_reported = 1
         WHERE conversation_id = :conversationId
           AND comment_id IN (:commentIds)
        """,
    )
    /**
     * The set form of report; an empty set changes no rows.
     */
    suspend fun setReported(
        conversationId: String,
        commentIds: Set<String>,
    )

    /**
     * Runs the read inside a transaction, so the row and whatever Room loads along with it come
     * from one snapshot.
     */
    @Transaction
    @Query(
        """
        SELECT *
        FROM comments
        WHERE conversation_id = :conversationId AND view_type = :viewType AND pre_conv_comment = 1
        LIMIT 1
        """,
    )
    /**
     * Emits an empty list while no pre-conversation comment exists, else its one row.
     */
    fun observePreConversationComments(
        conversationId: String,
        viewType: CommentViewType,
    ): Flow<List<CommentWithRelationsEntity>>
}
