/*
 * Reports the current login status by reading it straight from the authorization repository, with
 * no parameters and no local logic; the base class receives the io dispatcher, error handler and
 * logger.
 */
package landaZo.core.domain.usecase.auth

import landaZo.common.internal.model.LoginStatus
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

class GetAuthStateUseCase internal constructor(
    private val authorizationRepository: AuthorizationRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<EmptyParams, LoginStatus>(dispatcher.io, errorHandler, owLogger) {
    override suspend operator fun invoke(params: EmptyParams): LoginStatus = authorizationRepository.getLoginStatus()
}
