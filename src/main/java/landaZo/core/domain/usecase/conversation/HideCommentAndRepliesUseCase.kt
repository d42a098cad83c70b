package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Comment
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Hides a comment and its replies under the given post. The work runs on the IO dispatcher that is
 * passed to BaseUseCase.
 */
internal class HideCommentAndRepliesUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<HideCommentAndRepliesUseCase.InParams, Unit>(dispatcher.IO, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams) {
        // All three arguments are passed through unchanged. The repository decides what isThread
        // changes.
        commentRepository.hideCommentAndReplies(params.postId, params.comment, params.isThread)
    }

    data class InParams(
        val postId: String,
        val comment: Comment,
        val isThread: Boolean,
    ) : UseCaseParams
}
