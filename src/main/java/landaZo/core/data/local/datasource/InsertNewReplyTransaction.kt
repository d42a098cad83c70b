/*
 * Stores a reply, then inserts its view-state rows, then upserts the changed parent view-state
 * rows. That last call is skipped when there are no parents to update.
 */
package landaZo.core.data.local.datasource

import landaZo.core.data.local.model.entity.CommentViewStateEntity
import landaZo.core.data.mappers.toEntity
import landaZo.core.domain.model.Comment

internal class InsertNewReplyTransaction(
    private val source: CommentLocalDataSource,
    private val comment: Comment,
    private val sortPathsToInsert: List<CommentViewStateEntity>,
    private val parentSortPathsToUpdate: List<CommentViewStateEntity>,
) {
    suspend fun execute() {
        source.commentDao.insert(comment.toEntity())
        source.commentViewStateDao.insertAll(sortPathsToInsert)
        if (parentSortPathsToUpdate.isNotEmpty()) {
            source.commentViewStateDao.upsertAll(parentSortPathsToUpdate)
        }
    }
}
