/*
 * Unwraps successful initialization responses and passes their BaseInitializationArgs payload to a
 * downstream collector.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.usecase.UseCaseResponse

internal class InitializationCompletedMapCollector(
    private val collector: FlowCollector<BaseInitializationArgs>
) : FlowCollector<UseCaseResponse<BaseInitializationArgs>> {
    override suspend fun emit(value: UseCaseResponse<BaseInitializationArgs>) {
        // This cast throws ClassCastException on a Failure, so upstream must already carry only
        // successes.
        value as UseCaseResponse.Success<BaseInitializationArgs>
        collector.emit(value.data)
    }
}
