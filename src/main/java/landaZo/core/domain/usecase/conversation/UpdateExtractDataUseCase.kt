/*
 * Sends a post's host URL to the conversation repository's async call, wrapped in an AsyncRequest.
 * It runs through BaseUseCase with the IO dispatcher, error handler and logger.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class UpdateExtractDataUseCase(
    private val conversationRepository: ConversationRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<UpdateExtractDataUseCase.InParams, Unit>(dispatcher.io, errorHandler, owLogger) {

    data class InParams(val postId: String, val hostUrl: String) : UseCaseParams

    override suspend fun invoke(params: InParams) {
        // Only the host URL goes into the AsyncRequest; the post id is passed as a separate
        // argument.
        conversationRepository.async(params.postId, AsyncRequest(params.hostUrl))
    }
}
