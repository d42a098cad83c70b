/*
 * Holds a ConversationRepository but declares no operations on it.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.ConversationRepository

internal class GetConversationCountersUseCase(
    private val conversationRepository: ConversationRepository,
)
