/*
 * Forwards a login status to the wrapped collector only when it equals LOGGEDIN and drops every
 * other status.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.common.internal.model.LoginStatus

class LoggedInFilterCollector(
    private val collector: FlowCollector<LoginStatus>
) : FlowCollector<LoginStatus> {
    override suspend fun emit(value: LoginStatus) {
        if (value == LoginStatus.LOGGEDIN) {
            collector.emit(value)
        }
    }
}
