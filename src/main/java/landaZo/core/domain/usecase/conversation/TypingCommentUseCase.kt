/*
 * Tells the comment repository that the user is typing in a post's conversation. The work is
 * handed to BaseUseCase along with the IO dispatcher, error handler and logger. invoke looks up
 * the stored conversation id for the post and pairs it with the message id in a
 * TypingCommentRequest. The execute overload packs loose arguments into InParams and hands them to
 * the base execute.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class TypingCommentUseCase(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<TypingCommentUseCase.InParams, Unit>(dispatcher.io, errorHandler, owLogger) {

    data class InParams(val postId: String, val messageId: String) : UseCaseParams

    override suspend fun invoke(params: InParams) {
        // The conversation id is read from shared preferences on every call rather than kept in a
        // field, so each request uses whatever is stored for postId at that moment.
        commentRepository.typingComment(params.postId,
            TypingCommentRequest(sharedPreferencesProvider.getConversationId(params.postId),
                params.messageId)
        )
    }

    /** The older screens' form: typing in [postId]'s conversation, under [messageId] ("" for a new comment). */
    suspend fun execute(postId: String, messageId: String) = execute(InParams(postId, messageId))
}
