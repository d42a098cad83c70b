/*
 * Submits a star rating for a post. It then writes the summary returned by the rating call into
 * the conversation repository, running on the IO dispatcher.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class RateCommentUseCase(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<RateCommentUseCase.InParams, Unit>(dispatcher.io, errorHandler, owLogger) {

    override suspend operator fun invoke(params: InParams) {
        val summaryRemote = commentRepository.rateComment(
            params.postId,
            params.stars
        )
        // The summary comes from the rating call's result, so the update must follow it. If rating
        // throws, the summary stays unchanged.
        conversationRepository.updateConversationSummary(params.postId, summaryRemote)
    }

    /**
     * stars is passed through without any range check here.
     */
    data class InParams(val postId: String, val stars: Int) : UseCaseParams
}
