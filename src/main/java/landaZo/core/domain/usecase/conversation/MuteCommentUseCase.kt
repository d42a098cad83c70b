/*
 * Sends a mute for a user through the user repository, building the request from the given user id
 * and passing the post id beside it; the base use case gets the IO dispatcher.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Mutes a comment's author for the current user, on the server and then locally.
 */
internal class MuteCommentUseCase(
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<MuteCommentUseCase.InParams, Unit>(
    dispatcher = dispatcher.io,
    errorHandler = errorHandler,
    owLogger = owLogger
) {

    /**
     * When the caller omits postId, the literal "default" is sent as the post id.
     */
    data class InParams(
        val userId: String,
        val postId: String = "default"
    ) : UseCaseParams

    override suspend fun invoke(params: InParams) {
        userRepository.muteUser(params.postId, MuteUserRequest(userId = params.userId))
    }
}
