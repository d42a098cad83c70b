/*
 * Turns any throwable into a Failure with ErrorType.Unknown and the original throwable, and emits
 * it to the collector like any other response.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.usecase.UseCaseResponse

private class BaseFragmentViewModelErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<UseCaseResponse<BaseInitializationArgs>>, e: Throwable) {
        collector.emit(
            UseCaseResponse.Failure(
                ErrorType.Unknown,
                e
            )
        )
    }
}
