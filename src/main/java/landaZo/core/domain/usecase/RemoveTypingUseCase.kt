/*
 * Records a conversation id as having its typing view removed; GetTypingAvailabilityUseCase later
 * reads these ids. Null or blank ids are ignored.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.ConversationTypingRepository

internal class RemoveTypingUseCase(
    private val repository: ConversationTypingRepository
) : BaseUseCase<RemoveTypingUseCase.InParams, Unit>(
) {
    internal class InParams(val conversationId: String?)

    override suspend fun execute(params: InParams) {
        if (params.conversationId.isNullOrBlank()) return

        repository.addRemovedTyping(params.conversationId)
    }
}
