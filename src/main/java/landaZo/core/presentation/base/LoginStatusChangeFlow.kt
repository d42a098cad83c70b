/*
 * Turns a login-status flow into a Unit flow through LoginStatusChangeCollector, one Unit per
 * upstream emission, repeats included.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import landaZo.common.internal.model.LoginStatus

internal class LoginStatusChangeFlow(private val upstream: Flow<LoginStatus>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(LoginStatusChangeCollector(collector))
    }
}
