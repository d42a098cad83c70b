/*
 * Exposes one conversation, looked up by id, as a stream by passing the id straight to the
 * conversation repository's observe query. Its element type is nullable, so collectors must handle
 * emissions of null where no conversation is available.
 */
package landaZo.core.domain.usecase.conversation

import kotlinx.coroutines.flow.Flow
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.base.BaseFlowUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.model.Conversation
import landaZo.core.utils.logger.IOWLogger

internal class ObserveConversationUseCase(
    private val conversationRepository: ConversationRepository,
    owLogger: IOWLogger
) : BaseFlowUseCase<ObserveConversationUseCase.InParams, Conversation?>(owLogger) {

    override fun createFlow(params: InParams): Flow<Conversation?> =
        conversationRepository.observeConversationById(params.conversationId)

    data class InParams(
        val conversationId: String
    ) : UseCaseParams
}
