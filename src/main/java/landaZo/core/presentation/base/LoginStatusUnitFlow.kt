/*
 * Maps each upstream login status to one Unit through LoginStatusUnitCollector, so collectors see
 * only that an emission happened.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import landaZo.common.internal.model.LoginStatus

internal class LoginStatusUnitFlow(private val upstream: Flow<LoginStatus>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(LoginStatusUnitCollector(collector))
    }
}
