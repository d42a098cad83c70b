/*
 * Streams a window of thread comments for one post, delegating to the comment repository with the
 * view type fixed to THREAD. Collectors receive the repository's CommentsWindow model rather than
 * a plain list.
 */
package landaZo.core.domain.usecase.conversation

import kotlinx.coroutines.flow.Flow
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseFlowUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.model.conversation.CommentsWindow
import landaZo.core.utils.logger.IOWLogger

internal class ObserveThreadCommentsUseCase(
    private val commentRepository: CommentRepository,
    owLogger: IOWLogger
) : BaseFlowUseCase<ObserveThreadCommentsUseCase.InParams, CommentsWindow>(
    owLogger
) {

    /**
     * THREAD is hard-coded, so the same post id yields a different view than the pre-conversation
     * stream.
     */
    override fun createFlow(params: InParams): Flow<CommentsWindow> =
        commentRepository.observeThreadComments(
            params.postId,
            CommentViewType.THREAD
        )

    data class InParams(
        val postId: String
    ) : UseCaseParams
}
