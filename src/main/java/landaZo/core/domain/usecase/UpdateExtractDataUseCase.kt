/*
 * Sends a post's host page URL through the conversation repository's async call; InParams just
 * bundles the post id and URL.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.repository.ConversationRepository

internal class UpdateExtractDataUseCase(
    private val conversationRepository: ConversationRepository
) {
    suspend fun execute(params: InParams) {
        conversationRepository.async(params.postId, AsyncRequest(params.hostUrl))
    }

    class InParams(
        val postId: String,
        val hostUrl: String
    )
}
