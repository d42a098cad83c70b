/*
 * Clears locally cached data through three repositories: comments are always cleared, while
 * conversation and user caches are cleared only when the caller reports a new spot id. The IO
 * dispatcher, error handler and logger are handed to BaseUseCase.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class ClearLocalCacheDataUseCase(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<ClearLocalCacheDataUseCase.InParams, Unit>(
    dispatcher = dispatcher.io,
    errorHandler = errorHandler,
    owLogger = owLogger
) {
    data class InParams(val isNewSpotId: Boolean) : UseCaseParams

    override suspend fun invoke(params: InParams) {
        // When false, only comments are cleared, so cached conversation and user data survive.
        if (params.isNewSpotId) {
            conversationRepository.clear()
            userRepository.clearUsersFromCache()
        }
        commentRepository.clearAllComments()
    }
}
