/*
 * Reports a removed conversation or thread observer to the comment repository, after turning the
 * post id into the stored conversation id.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.base.BaseUseCase

internal class ConversationObserverWasRemovedUseCase constructor(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseUseCase<ConversationObserverWasRemovedUseCase.InParams, Unit>() {

    override suspend fun execute(params: InParams) =
        commentRepository.observerWasRemoved(sharedPreferencesProvider.getConversationId(params.postId), params.isThread)

    /**
     * As a data class, two params with the same id and flag compare equal.
     */
    data class InParams(
        val postId: String,
        val isThread: Boolean
    )
}
