/*
 * Fetches a single-use token for a post by passing the post id, the caller's access token and
 * owToken to ProfileRepository. It hands dispatcher.IO, the error handler and the logger to
 * BaseUseCase, and invoke does one step: it cleans the access token and forwards all three values.
 */
package landaZo.core.domain.usecase.profile

import landaZo.core.data.repository.ProfileRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Use case to generate a single-use token.
 */
class SingleUseTokenUseCase internal constructor(
    private val profileRepository: ProfileRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<SingleUseTokenUseCase.InParams, String>(
    dispatcher.IO,
    errorHandler,
    owLogger
) {
    override suspend fun invoke(params: InParams): String {
        // A null access token becomes an empty string, and every "Bearer " in it is removed, not
        // only a leading one, so "Bearer abc" is sent as "abc".
        return profileRepository.getSingleUseToken(
            postId = params.postId,
            accessToken = params.accessToken.orEmpty().replace("Bearer ", ""),
            owToken = params.owToken
        )
    }

    /**
     * owToken is forwarded unchanged and may be null.
     */
    data class InParams(
        val postId: String,
        val accessToken: String?,
        val owToken: String?
    ) : UseCaseParams
}
