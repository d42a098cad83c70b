/*
 * Forwards a post id, search text and count unchanged to UserRepository's mention lookup. It runs
 * with the IO dispatcher, error handler and logger handed to BaseUseCase.
 */
package landaZo.core.domain.usecase.user

import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.UserMention
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Use case to get users may be mentioned by the current user. The list will be filtered by query.
 */
class GetUserMentionsUseCase internal constructor(
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetUserMentionsUseCase.InParams, List<UserMention>>(
    dispatcher.IO,
    errorHandler,
    owLogger
) {
    override suspend fun invoke(params: InParams): List<UserMention> {
        // Filtering by query and limiting by count are left to the repository; this method adds no
        // checks, so an empty query or a zero count arrives there as given.
        return userRepository.getUserMentions(
            postId = params.postId,
            query = params.query,
            count = params.count
        )
    }

    /**
     * All three fields are required and non-null.
     */
    data class InParams(
        val postId: String,
        val query: String,
        val count: Int
    ) : UseCaseParams
}
