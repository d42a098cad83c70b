/*
 * Turns a flow of nullable login statuses into a flow of Unit, so collectors learn that a status
 * arrived without seeing it.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.common.internal.model.LoginStatus

private class LoginLiveDataMap(
    private val upstream: Flow<LoginStatus?>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            LoginLiveDataMapCollector(collector)
        )
    }
}
