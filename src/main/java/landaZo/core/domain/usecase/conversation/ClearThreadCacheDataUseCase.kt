/*
 * Clears the cached thread sort view of a single post by delegating to the comment repository,
 * with the IO dispatcher, error handler and logger handed to BaseUseCase.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class ClearThreadCacheDataUseCase(
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<ClearThreadCacheDataUseCase.InParams, Unit>(
    dispatcher = dispatcher.io,
    errorHandler = errorHandler,
    owLogger = owLogger
) {
    data class InParams(val postId: String) : UseCaseParams

    override suspend fun invoke(params: InParams) {
        // Only the thread sort view for this post id is cleared; other comments and users are left
        // as they are.
        commentRepository.clearThreadSortView(params.postId)
    }
}
