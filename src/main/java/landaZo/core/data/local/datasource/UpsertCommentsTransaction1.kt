/*
 * Replaces the stored order for one conversation and view type. It first deletes that view's
 * view-state rows, so afterwards only the given sort paths remain for it. Comment rows are
 * upserted and never deleted here.
 */
package landaZo.core.data.local.datasource

import landaZo.core.data.local.model.entity.CommentEntity
import landaZo.core.data.local.model.entity.CommentViewStateEntity
import landaZo.core.domain.appenum.CommentViewType

internal class UpsertCommentsTransaction1(
    private val source: CommentLocalDataSource,
    private val conversationId: String,
    private val viewType: CommentViewType,
    private val commentsToUpsert: List<CommentEntity>,
    private val sortPathsToUpsert: List<CommentViewStateEntity>,
) {
    suspend fun execute() {
        source.commentViewStateDao.clearForView(
            conversationId = conversationId,
            viewType = viewType,
        )
        source.commentDao.upsertAll(commentsToUpsert)
        source.commentViewStateDao.upsertAll(sortPathsToUpsert)
    }
}
