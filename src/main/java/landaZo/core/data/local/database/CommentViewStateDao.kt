/*
 * Room access to comment_view_state, the per-comment state of one view in one conversation. Rows
 * are looked up by matrix_conversation_id, comment_id and view_type. The insert methods keep an
 * existing row, upsertAll overwrites it, and clearForView deletes one view's rows.
 */
package landaZo.core.data.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import landaZo.core.data.local.model.entity.CommentViewStateEntity
import landaZo.core.domain.appenum.CommentViewType

@Dao
internal interface CommentViewStateDao {
    /**
     * IGNORE: on conflict the stored row is kept and Room returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(sortPath: CommentViewStateEntity): Long

    /**
     * A -1 in the result marks each item that was skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(sortPaths: List<CommentViewStateEntity>): List<Long>

    /**
     * REPLACE: the given state overwrites any conflicting row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(sortPaths: List<CommentViewStateEntity>): List<Long>

    @Transaction
    @Query(
        """
            SELECT * FROM comment_view_state
             WHERE comment_id = :commentId
               AND view_type = :viewType
               AND matrix_conversation_id = :conversationId
             LIMIT 1
        """,
    )
    /**
     * Returns null when no state is stored for the comment in that view.
     */
    suspend fun getByCommentAndView(
        conversationId: String,
        commentId: String,
        viewType: CommentViewType,
    ): CommentViewStateEntity?

    @Transaction
    @Query(
        """
        SELECT * FROM comment_view_state
        WHERE
            (matrix_conversation_id = :conversationId) AND (view_type = :viewType) AND (comment_id IN (:commentIds))
        """,
    )
    /**
     * Ids with no stored state are simply missing from the result.
     */
    suspend fun getViewStates(
        conversationId: String,
        commentIds: List<String>,
        viewType: CommentViewType,
    ): List<CommentViewStateEntity>

    @Transaction
    @Query(
        """
        DELETE FROM comment_view_state
        WHERE matrix_conversation_id = :conversationId AND view_type = :viewType
        """,
    )
    /**
     * Removes only this view's state for the conversation; other views and the comments table are
     * not touched.
     */
    suspend fun clearForView(
        conversationId: String,
        viewType: CommentViewType,
    )
}
