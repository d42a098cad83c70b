/*
 * Forwards a value only when, cast to a nullable UseCaseResponse, its isSuccessful() returns true.
 * A null value is dropped.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.usecase.UseCaseResponse

internal class ConfigFlowFilterCollector<T>(
    private val unsafeFlow: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if ((value as UseCaseResponse<*>?)?.isSuccessful() == true) {
            unsafeFlow.emit(value)
        }
    }
}
