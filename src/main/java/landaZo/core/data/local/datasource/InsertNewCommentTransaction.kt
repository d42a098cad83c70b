/*
 * Stores a new comment as an entity, then its single view-state row, through the DAOs held by the
 * given CommentLocalDataSource.
 */
package landaZo.core.data.local.datasource

import landaZo.core.data.local.model.entity.CommentViewStateEntity
import landaZo.core.data.mappers.toEntity
import landaZo.core.domain.model.Comment

internal class InsertNewCommentTransaction(
    private val source: CommentLocalDataSource,
    private val comment: Comment,
    private val sortPathToInsert: CommentViewStateEntity,
) {
    suspend fun execute() {
        source.commentDao.insert(comment.toEntity())
        source.commentViewStateDao.insert(sortPathToInsert)
    }
}
