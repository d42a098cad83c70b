/*
 * Declares a use case that runs on the IO dispatcher, takes an abstract parameter type and is
 * typed to return conversation counters keyed by string.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.common.api.model.ConversationCounters
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetConversationCountersUseCase(
    private val conversationRepository: ConversationRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetConversationCountersUseCase.InParams,
        Map<String, ConversationCounters>>(dispatcher.IO, errorHandler, owLogger) {

    /**
     * Has no members and cannot be instantiated directly, so callers must pass a subclass.
     */
    abstract class InParams : UseCaseParams

    override suspend fun invoke(params: InParams): Map<String, ConversationCounters> {
        throw NullPointerException()
    }
}
