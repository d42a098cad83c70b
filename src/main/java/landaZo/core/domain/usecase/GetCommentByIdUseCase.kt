/*
 * Use case that loads one comment together with its user by id, running on the IO dispatcher
 * handed to BaseUseCase along with the error handler and logger. The repository result is returned
 * as is when present; a null lookup becomes an exception instead of a null value.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.errors.exceptions.LocalCommentNotFoundException
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Comment
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetCommentByIdUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetCommentByIdUseCase.InParams, Comment>(dispatcher.io, errorHandler, owLogger) {

    /**
     * A comment not stored locally gives LocalCommentNotFoundException.
     */
    override suspend fun invoke(params: InParams): Comment {
        // The elvis operator turns a null lookup into the exception, so the returned Comment is
        // never null.
        return commentRepository.getCommentWithUserById(params.commentId) ?: throw LocalCommentNotFoundException()
    }

    /**
     * Input for invoke; as a data class, two params compare equal when commentId and isThread
     * match.
     */
    internal data class InParams(
        val commentId: String,
        val isThread: Boolean
    ) : UseCaseParams
}
