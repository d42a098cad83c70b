/*
 * Applies a rank operation to a comment and returns the rank info that the comment repository
 * produces. The request holds only the comment's id and the operation. The post id and thread flag
 * go to the repository call separately.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.RankInfo
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.Comment

class RankCommentUseCase(private val commentRepository: CommentRepository) :
        BaseUseCase<RankCommentUseCase.InParams, RankInfo>() {

    override suspend fun execute(params: InParams): RankInfo {
        val request = RankCommentRequest(params.comment.id, params.operation)
        return commentRepository.rankComment(params.postId, request, params.isThread)
    }

    /**
     * A whole Comment is taken, but only its id is read when the request is built.
     */
    class InParams(
        val postId: String,
        val comment: Comment,
        val operation: RankOperation,
        val isThread: Boolean,
    )
}
