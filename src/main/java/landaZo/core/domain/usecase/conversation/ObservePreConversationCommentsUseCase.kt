/*
 * Streams the list of comments shown before the full conversation for one post, delegating to the
 * comment repository. Only the post id varies, because the view type is fixed to CONVERSATION
 * here.
 */
package landaZo.core.domain.usecase.conversation

import kotlinx.coroutines.flow.Flow
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseFlowUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.model.Comment
import landaZo.core.utils.logger.IOWLogger

internal class ObservePreConversationCommentsUseCase(
    private val commentRepository: CommentRepository,
    owLogger: IOWLogger
) : BaseFlowUseCase<ObservePreConversationCommentsUseCase.InParams, List<Comment>>(owLogger) {

    /**
     * CONVERSATION here, against THREAD in the thread use case, tells the repository which view's
     * comments to observe for the same post id.
     */
    override fun createFlow(params: InParams): Flow<List<Comment>> =
        commentRepository.observePreConversationComments(
            params.postId,
            CommentViewType.CONVERSATION
        )

    data class InParams(
        val postId: String
    ) : UseCaseParams
}
