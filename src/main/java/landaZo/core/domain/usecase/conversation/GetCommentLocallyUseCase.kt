/*
 * Fetches one comment with its user from the comment repository by comment id and returns it as a
 * Comment. It runs through BaseUseCase with the dispatcher's IO context, error handler and logger,
 * and a missing comment surfaces as an exception, not as a value.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.errors.exceptions.LocalCommentNotFoundException
import landaZo.core.domain.model.Comment
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetCommentLocallyUseCase(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<GetCommentLocallyUseCase.InParams, Comment>(dispatcher.IO, errorHandler, owLogger) {

    /**
     * A null from the local lookup becomes LocalCommentNotFoundException, so a successful result
     * always carries a Comment.
     */
    override suspend fun invoke(params: InParams) =
        commentRepository.getCommentWithUserById(
            params.commentId,
        ) ?: throw LocalCommentNotFoundException()

    /**
     * As a data class, two InParams with the same postId and commentId compare equal.
     */
    data class InParams(
        val postId: String,
        val commentId: String,
    ) : UseCaseParams
}
