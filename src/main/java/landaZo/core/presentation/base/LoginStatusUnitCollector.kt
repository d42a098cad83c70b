/*
 * Forwards Unit for every incoming login status and discards which status it was.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector

import landaZo.common.internal.model.LoginStatus

internal class LoginStatusUnitCollector(private val collector: FlowCollector<Unit>) : FlowCollector<LoginStatus> {
    override suspend fun emit(value: LoginStatus) {
        collector.emit(Unit)
    }
}
