/*
 * Loads a user for a post from UserRepository, using the IO dispatcher handed to BaseUseCase. The
 * caller chooses whether to force a remote fetch and whether the result is saved locally.
 */
package landaZo.core.domain.usecase.user

import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.User
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Use case to get user
 */
class GetUserUseCase internal constructor(
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetUserUseCase.InParams, User?>(
    dispatcher.IO,
    errorHandler,
    owLogger
) {
    override suspend fun invoke(params: InParams): User? {
        // The result may be null and is returned unchanged; the two flags only steer the
        // repository.
        return userRepository.getUser(
            postId = params.postId,
            forceFetchFromRemote = params.forceFetchFromRemote,
            saveLocally = params.saveLocally
        )
    }

    /**
     * InParams(postId) alone means forceFetchFromRemote = false and saveLocally = true, so by
     * default no remote fetch is forced and the result is saved.
     */
    data class InParams(
        val postId: String,
        val forceFetchFromRemote: Boolean = false,
        val saveLocally: Boolean = true
    ) : UseCaseParams
}
