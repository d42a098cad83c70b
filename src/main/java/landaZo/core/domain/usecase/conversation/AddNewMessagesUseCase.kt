/*
 * Asks the comment repository to fold blitz comments into one post's conversation, always with the
 * CONVERSATION view type. BaseUseCase gets the IO dispatcher, error handler and logger, and the
 * result type is Unit.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class AddNewMessagesUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<AddNewMessagesUseCase.InParams, Unit>(
    dispatcher.io,
    errorHandler,
    owLogger,
) {

    /**
     * The view type is fixed here, so callers choose only the post.
     */
    override suspend fun invoke(params: InParams) =
        commentRepository.includeBlitzCommentsInConversation(
            params.postId,
            CommentViewType.CONVERSATION
        )

    data class InParams(val postId: String) : UseCaseParams
}
