/*
 * Wraps an initialization response flow so that collectors receive only the responses
 * ConfigFlowFilterCollector passes on. Each collect call collects the upstream again.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.usecase.UseCaseResponse

private class ConfigFlowFilter(
    private val upstream: Flow<UseCaseResponse<BaseInitializationArgs>>
) : Flow<UseCaseResponse<BaseInitializationArgs>> {

    override suspend fun collect(collector: FlowCollector<UseCaseResponse<BaseInitializationArgs>>) {
        upstream.collect(
            ConfigFlowFilterCollector(collector)
        )
    }
}
