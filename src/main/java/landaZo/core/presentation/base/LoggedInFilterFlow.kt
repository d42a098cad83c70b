/*
 * Filters a login-status flow down to LOGGEDIN values by wrapping each subscribing collector in a
 * new LoggedInFilterCollector.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.common.internal.model.LoginStatus

class LoggedInFilterFlow(
    private val flow: Flow<LoginStatus>
) : Flow<LoginStatus> {
    override suspend fun collect(collector: FlowCollector<LoginStatus>) {
        flow.collect(LoggedInFilterCollector(collector))
    }
}
