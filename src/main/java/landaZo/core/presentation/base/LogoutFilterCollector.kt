/*
 * Passes only LOGOUT statuses to the wrapped collector and ignores every other status, so
 * downstream reacts only to sign-outs.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.common.internal.model.LoginStatus

class LogoutFilterCollector(
    private val collector: FlowCollector<LoginStatus>
) : FlowCollector<LoginStatus> {
    override suspend fun emit(value: LoginStatus) {
        if (value == LoginStatus.LOGOUT) {
            collector.emit(value)
        }
    }
}
