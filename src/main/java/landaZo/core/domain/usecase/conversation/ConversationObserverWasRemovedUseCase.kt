/*
 * Tells the comment repository that a conversation observer was removed, after turning the post id
 * into its stored conversation id. BaseUseCase gets the IO dispatcher, error handler and logger.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class ConversationObserverWasRemovedUseCase(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<ConversationObserverWasRemovedUseCase.InParams, Unit>(
    dispatcher.io,
    errorHandler,
    owLogger,
) {

    /**
     * The repository call is keyed by conversation id, so the preferences lookup for the post must
     * run first; isThread is passed through unchanged.
     */
    override suspend fun invoke(params: InParams) =
        commentRepository.observerWasRemoved(
            sharedPreferencesProvider.getConversationId(params.postId),
            params.isThread
        )

    data class InParams(
        val postId: String,
        val isThread: Boolean,
    ) : UseCaseParams
}
