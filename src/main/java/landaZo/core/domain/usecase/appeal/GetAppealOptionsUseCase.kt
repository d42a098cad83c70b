/*
 * Fetches the appeal options for a post from the repository and turns each one into a
 * ReportReason. BaseUseCase is given the io dispatcher, error handler and logger.
 */
package landaZo.core.domain.usecase.appeal

import landaZo.core.data.repository.AppealRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetAppealOptionsUseCase(
    private val appealRepository: AppealRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetAppealOptionsUseCase.InParams, List<ReportReason>>(
    dispatcher.io, errorHandler, owLogger
) {
    data class InParams(val postId: String) : UseCaseParams

    override suspend fun invoke(params: InParams): List<ReportReason> {

        // One ReportReason per option, in the repository's order, built from its appeal type and
        // whether extra info is required; no options gives an empty list.
        return appealRepository.getAppealOptions(params.postId).map {
            ReportReason(
                it.appealType,
                it.requiredAdditionalInfo
            )
        }
    }
}
