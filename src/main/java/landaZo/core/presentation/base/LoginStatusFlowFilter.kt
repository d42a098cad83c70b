/*
 * Wraps an initialization response flow so that collectors receive only the responses
 * LoginStatusFlowFilterCollector passes on. Each collect call collects the upstream again.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.usecase.UseCaseResponse

private class LoginStatusFlowFilter(
    private val upstream: Flow<UseCaseResponse<BaseInitializationArgs>>
) : Flow<UseCaseResponse<BaseInitializationArgs>> {

    override suspend fun collect(collector: FlowCollector<UseCaseResponse<BaseInitializationArgs>>) {
        upstream.collect(
            LoginStatusFlowFilterCollector(collector)
        )
    }
}
