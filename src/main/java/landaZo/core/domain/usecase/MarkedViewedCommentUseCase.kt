/*
 * Marks a comment on a post as viewed by passing the post id and comment id to the comment
 * repository.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase

class MarkedViewedCommentUseCase(private val commentRepository: CommentRepository) :
        BaseUseCase<MarkedViewedCommentUseCase.InParams, Unit>() {

    override suspend fun execute(params: InParams) {
        commentRepository.markCommentsAsViewed(params.postId, params.commentId)
    }

    class InParams(val postId: String, val commentId: String)
}
