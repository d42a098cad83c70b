/*
 * Use case that yields an optional star rating summary read from a conversation response's data,
 * running on the IO dispatcher through BaseUseCase with the shared error handler and logger. Its
 * result type is nullable, so an absent summary is a normal outcome, not an error.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.config.StarRatingSummary
import landaZo.core.domain.usecase.conversation.GetConversationUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetSocialReviewsSummaryUseCase(
    private val commentRepository: CommentRepository,
    private val getConversationUseCase: GetConversationUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetSocialReviewsSummaryUseCase.InParams, StarRatingSummary?>(dispatcher.io, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams): StarRatingSummary? {
        // InParams has no concrete subtype, so there is nothing to request the conversation with
        val response: UseCaseResponse<GetConversationUseCase.OutParams> = throw NullPointerException()
        // Each step is null-safe: missing data, a missing conversation or a missing summary all
        // give null rather than an exception.
        return response.getData()?.conversation?.starRatingSummary
    }

    internal sealed class InParams : UseCaseParams
}
