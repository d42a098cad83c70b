/*
 * Emits the loginStatus from each value's initialization arguments. Each value must be a
 * UseCaseResponse.Success, because any other value makes the cast throw ClassCastException before
 * anything is emitted.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.common.internal.model.LoginStatus
import landaZo.core.domain.usecase.UseCaseResponse

internal class LoginStatusFlowMapCollector<T>(
    private val unsafeFlow: FlowCollector<LoginStatus>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val useCaseResponse = value as UseCaseResponse.Success<BaseInitializationArgs>
        val initializationArgs = useCaseResponse.data
        unsafeFlow.emit(initializationArgs.loginStatus)
    }
}
