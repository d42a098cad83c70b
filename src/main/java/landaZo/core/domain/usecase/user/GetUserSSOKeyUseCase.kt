/*
 * Returns the current user's SSO key from UserRepository, using the IO dispatcher passed to
 * BaseUseCase; it needs no input beyond EmptyParams.
 */
package landaZo.core.domain.usecase.user

import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Use case to get user SSO key
 */
class GetUserSSOKeyUseCase internal constructor(
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<EmptyParams, String?>(
    dispatcher.IO,
    errorHandler,
    owLogger
) {
    override suspend fun invoke(params: EmptyParams): String? {
        // Unlike GetUserIdUseCase, a null from the repository is passed through as is, so callers
        // must handle a missing key.
        return userRepository.getUserSSOKey()
    }
}
