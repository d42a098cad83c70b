/*
 * Emits the config from each value's data. Every value must be a UseCaseResponse.Success, or the
 * cast throws ClassCastException.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.UseCaseResponse

internal class ConfigFlowMapCollector<T>(
    private val unsafeFlow: FlowCollector<Config>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val useCaseResponse = value as UseCaseResponse.Success<BaseInitializationArgs>
        unsafeFlow.emit(useCaseResponse.data.config)
    }
}
