/*
 * Logs a user out for a given postId: the remote logout runs first through the authorization
 * repository, then ResetLocalSessionDataUseCase wipes the stored status, token, user,
 * notifications and analytics.
 */
package landaZo.core.domain.usecase.auth

import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

class LogoutUseCase internal constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val resetLocalSessionDataUseCase: ResetLocalSessionDataUseCase,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<LogoutUseCase.InParams, Unit>(dispatcher.io, errorHandler, owLogger) {

    data class InParams(val postId: String) : UseCaseParams

    override suspend operator fun invoke(params: InParams) {
        authorizationRepository.logout(params.postId)
        // Runs only after logout returns; if the remote call throws, local session data stays in
        // place.
        resetLocalSessionDataUseCase.invoke()
    }
}
