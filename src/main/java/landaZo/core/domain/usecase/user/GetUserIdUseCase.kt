/*
 * Reads the current user id from UserRepository, using the IO dispatcher, error handler and logger
 * handed to BaseUseCase; it takes no input beyond EmptyParams.
 */
package landaZo.core.domain.usecase.user

import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Use case to get user id
 */
class GetUserIdUseCase internal constructor(
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<EmptyParams, String>(
    dispatcher.IO,
    errorHandler,
    owLogger
) {
    override suspend fun invoke(params: EmptyParams): String {
        // A null id from the repository comes back as an empty string, so callers always get a
        // non-null String and must check it for emptiness themselves.
        return userRepository.getUserId().orEmpty()
    }
}
