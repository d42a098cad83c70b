/*
 * Asks the comment repository for a Cloudinary signature for a post and returns the resulting
 * string unchanged; the IO dispatcher, error handler and logger go to BaseUseCase.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class CloudinarySignUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<CloudinarySignUseCase.InParams, String>(
    dispatcher = dispatcher.io,
    errorHandler = errorHandler,
    owLogger = owLogger
) {
    data class InParams(
        val postId: String,
        val cloudinarySignRequest: CloudinaryLoginRequest
    ) : UseCaseParams

    /**
     * The post id and the login request are passed through as given, with no checks made here.
     */
    override suspend fun invoke(params: InParams): String {
        return commentRepository.cloudinarySign(params.postId, params.cloudinarySignRequest)
    }
}
