/*
 * Exposes an initialization response flow as a flow of Config. ConfigFlowMapCollector converts
 * each value as the upstream is collected.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.UseCaseResponse

private class ConfigFlowMap(
    private val upstream: Flow<UseCaseResponse<BaseInitializationArgs>>
) : Flow<Config> {

    override suspend fun collect(collector: FlowCollector<Config>) {
        upstream.collect(
            ConfigFlowMapCollector(collector)
        )
    }
}
