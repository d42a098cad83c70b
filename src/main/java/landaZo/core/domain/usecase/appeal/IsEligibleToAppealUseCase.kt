/*
 * Asks the repository whether a comment on a post may be appealed and returns only its canAppeal
 * flag, with the io dispatcher, error handler and logger handed to BaseUseCase.
 */
package landaZo.core.domain.usecase.appeal

import landaZo.core.data.repository.AppealRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class IsEligibleToAppealUseCase(
    private val appealRepository: AppealRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<IsEligibleToAppealUseCase.InParams, Boolean>(
    dispatcher.io, errorHandler, owLogger
) {
    /**
     * Both ids go to the repository unchanged, post id first.
     */
    data class InParams(val postId: String, val commentId: String) : UseCaseParams

    override suspend fun invoke(params: InParams): Boolean {
        return appealRepository.isEligibleToAppeal(params.postId, params.commentId).canAppeal
    }
}
