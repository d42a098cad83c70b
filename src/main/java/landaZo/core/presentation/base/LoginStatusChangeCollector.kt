/*
 * Emits one Unit downstream for each login status it receives and drops the status value.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector

import landaZo.common.internal.model.LoginStatus

internal class LoginStatusChangeCollector(private val collector: FlowCollector<Unit>) : FlowCollector<LoginStatus> {
    override suspend fun emit(value: LoginStatus) {
        collector.emit(Unit)
    }
}
