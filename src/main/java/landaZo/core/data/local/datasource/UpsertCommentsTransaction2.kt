/*
 * Upserts comments and their view-state rows without clearing anything first, so view-state rows
 * for other comments stay as they were.
 */
package landaZo.core.data.local.datasource

import landaZo.core.data.local.model.entity.CommentEntity
import landaZo.core.data.local.model.entity.CommentViewStateEntity

internal class UpsertCommentsTransaction2(
    private val source: CommentLocalDataSource,
    private val commentsToUpsert: List<CommentEntity>,
    private val sortPathsToUpsert: List<CommentViewStateEntity>,
) {
    suspend fun execute() {
        source.commentDao.upsertAll(commentsToUpsert)
        source.commentViewStateDao.upsertAll(sortPathsToUpsert)
    }
}
