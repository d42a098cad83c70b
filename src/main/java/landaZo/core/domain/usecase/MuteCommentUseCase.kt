package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase

class MuteCommentUseCase(
    private val commentRepository: CommentRepository,
) : BaseUseCase<MuteCommentUseCase.InParams, Unit>() {

    override suspend fun execute(params: InParams) {
        // The request carries only the user id; the post id and thread flag go to the repository
        // as separate arguments.
        val request = MuteUserRequest(userId = params.userId)
        commentRepository.muteComment(
            postId = params.postId,
            request = request,
            isThread = params.isThread,
        )
    }

    class InParams(val userId: String, val postId: String, val isThread: Boolean)
}
