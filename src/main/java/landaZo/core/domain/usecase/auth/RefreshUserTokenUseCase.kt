/*
 * Refreshes the user's token for a postId through the authorization repository and persists the
 * returned User through the user repository before returning it, so the stored and returned user
 * are the same object.
 */
package landaZo.core.domain.usecase.auth

import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.User
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

class RefreshUserTokenUseCase internal constructor(
    private val userRepository: UserRepository,
    private val authorizationRepository: AuthorizationRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<RefreshUserTokenUseCase.InParams, User>(dispatcher.io, errorHandler, owLogger) {

    data class InParams(val postId: String) : UseCaseParams

    override suspend operator fun invoke(params: InParams): User {
        val user = authorizationRepository.refreshUserToken(params.postId)
        // If saveUser throws, the caller gets no user, even though the remote refresh has already
        // happened.
        userRepository.saveUser(user)
        return user
    }


}
