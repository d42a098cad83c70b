/*
 * Returns the conversation the repository holds for a post id, or null when getConversationById
 * yields none. It builds no request and reads no configuration.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Conversation
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

class GetLocalConversationUseCase internal constructor(
    private val conversationRepository: ConversationRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetLocalConversationUseCase.InParams, Conversation?>(dispatcher.io, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams): Conversation? {
        return conversationRepository.getConversationById(params.postId)
    }

    /**
     * postId is the only key and is handed to getConversationById unchanged.
     */
    data class InParams(val postId: String) : UseCaseParams
}
