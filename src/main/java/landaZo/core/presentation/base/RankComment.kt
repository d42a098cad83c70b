/*
 * Sends a rank operation for a comment on the current post through rankCommentUseCase and returns
 * that response for the caller to handle.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.RankCommentUseCase
import landaZo.core.presentation.model.ConversationItem

internal suspend fun <ARGS : BaseArgs> BaseConversationViewModel<ARGS>.rankComment(
    comment: ConversationItem.CommentItem,
    operation: RankOperation
): UseCaseResponse<Unit> {
    // The post id comes from the view model and the comment id from the item, so both are needed
    // to address the comment.
    val inParams = RankCommentUseCase.InParams(
        postId = currentPostId,
        commentId = comment.id,
        operation = operation
    )
    return rankCommentUseCase(inParams)
}
