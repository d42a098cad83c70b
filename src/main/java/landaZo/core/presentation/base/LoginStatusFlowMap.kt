/*
 * Exposes an initialization response flow as a flow of LoginStatus values.
 * LoginStatusFlowMapCollector takes each one out of a response during collection.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.common.internal.model.LoginStatus
import landaZo.core.domain.usecase.UseCaseResponse

private class LoginStatusFlowMap(
    private val upstream: Flow<UseCaseResponse<BaseInitializationArgs>>
) : Flow<LoginStatus> {

    override suspend fun collect(collector: FlowCollector<LoginStatus>) {
        upstream.collect(
            LoginStatusFlowMapCollector(collector)
        )
    }
}
