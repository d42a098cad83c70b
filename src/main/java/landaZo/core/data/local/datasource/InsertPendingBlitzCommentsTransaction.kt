/*
 * Upserts the pending comments, so a comment already present is overwritten, then inserts their
 * view-state rows.
 */
package landaZo.core.data.local.datasource

import landaZo.core.data.local.model.entity.CommentEntity
import landaZo.core.data.local.model.entity.CommentViewStateEntity

internal class InsertPendingBlitzCommentsTransaction(
    private val source: CommentLocalDataSource,
    private val newComments: List<CommentEntity>,
    private val newSortPaths: List<CommentViewStateEntity>,
) {
    suspend fun execute() {
        source.commentDao.upsertAll(newComments)
        source.commentViewStateDao.insertAll(newSortPaths)
    }
}
