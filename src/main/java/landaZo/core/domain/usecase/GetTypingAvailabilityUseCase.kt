/*
 * Decides whether the typing and blitz views may appear for a conversation. execute reads both
 * removed-id sets from the repository, and each check then combines config flags from
 * GetConfigUseCase with its set. A view is allowed only if real-time and its own flag are on,
 * fewer than three conversations have removed it, and this conversation is not among them.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.ConversationTypingRepository

internal class GetTypingAvailabilityUseCase(
    private val repository: ConversationTypingRepository,
    private val getConfigUseCase: GetConfigUseCase,
) : BaseUseCase<GetTypingAvailabilityUseCase.InParams, RealTimeAvailability>() {
    /**
     * Once three conversations have removed a view, the size check hides that view in every
     * conversation.
     */
    private val maxRemovedConversations = 3

    internal class InParams(val conversationId: String?)

    override suspend fun execute(params: InParams): RealTimeAvailability {
        /**
         * With a null or blank id, both views are off and neither the repository nor the config is
         * read.
         */
        if (params.conversationId.isNullOrBlank()) return RealTimeAvailability(
            isTypingViewAvailable = false,
            isBlitzViewAvailable = false
        )

        val removedTypingConversations = repository.getRemovedTypingConversations()
        val removedBlitzConversations = repository.getRemovedBlitzConversations()

        return RealTimeAvailability(
            isTypingViewAvailable = isTypingAvailable(removedTypingConversations, params),
            isBlitzViewAvailable = isBlitzAvailable(removedBlitzConversations, params)
        )
    }

    private fun isBlitzAvailable(
        removedBlitzConversation: Set<String>,
        params: InParams
    ): Boolean {
        val config = getConfig()
        // A null mobileSdk counts as disabled. For example, with removed set {a, b}, id c and both
        // flags on, the result is true. After a third removal the size is 3 and the result is
        // false.
        return (config.mobileSdk?.isRealTimeEnabled ?: false) &&
                (config.mobileSdk?.isBlitzEnabled ?: false) &&
                removedBlitzConversation.size < maxRemovedConversations &&
                !removedBlitzConversation.contains(params.conversationId)
    }

    private fun isTypingAvailable(
        removedTypingConversation: Set<String>,
        params: InParams
    ): Boolean {
        val config = getConfig()
        return (config.mobileSdk?.isRealTimeEnabled ?: false) &&
                (config.mobileSdk?.isTypingEnabled ?: false) &&
                removedTypingConversation.size < maxRemovedConversations &&
                !removedTypingConversation.contains(params.conversationId)
    }

    /**
     * This is called once per check, so one execute requests the config twice. An Error response
     * throws its error instead of returning.
     */
    private fun getConfig(): Config {
        return when (val response = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> response.data
            is LandaZoResponse.Error -> throw response.error
        }
    }
}
