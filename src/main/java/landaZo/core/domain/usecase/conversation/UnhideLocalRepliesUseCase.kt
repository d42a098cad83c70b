/*
 * Asks the comment repository to show a given number of hidden comments under one parent in a
 * post's conversation, for one view type. It runs through BaseUseCase with the IO dispatcher,
 * error handler and logger, and passes all four InParams fields straight through.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class UnhideLocalRepliesUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<UnhideLocalRepliesUseCase.InParams, Unit>(dispatcher.io, errorHandler, owLogger) {


    data class InParams(
        val postId: String,
        val parentId: String,
        val viewType: CommentViewType,
        val itemsToUnhide: Int
    ) : UseCaseParams

    override suspend fun invoke(params: InParams) {
        // A count of zero or below returns before any repository call, so itemsToUnhide = 0 or -3
        // leaves the hidden comments as they are.
        if (params.itemsToUnhide <= 0) return
        commentRepository.showHiddenComments(
            params.postId,
            params.parentId,
            params.viewType,
            params.itemsToUnhide
        )
    }

}
