/*
 * Wraps a downstream collector and passes on only successful initialization responses, so failures
 * are dropped without reaching the receiver.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.usecase.UseCaseResponse

internal class InitializationCompletedFilterCollector(
    private val collector: FlowCollector<UseCaseResponse<BaseInitializationArgs>>
) : FlowCollector<UseCaseResponse<BaseInitializationArgs>> {
    override suspend fun emit(value: UseCaseResponse<BaseInitializationArgs>) {
        if (value is UseCaseResponse.Success<BaseInitializationArgs>) {
            collector.emit(value)
        }
    }
}
