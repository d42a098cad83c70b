/*
 * Wraps a login-status flow so that each upstream value goes through LogoutFilterCollector before
 * it reaches the downstream collector.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import landaZo.common.internal.model.LoginStatus

internal class FilteredLoginStatusFlow(private val upstream: Flow<LoginStatus>) : Flow<LoginStatus> {
    override suspend fun collect(collector: FlowCollector<LoginStatus>) {
        // Each collect call starts its own upstream collection with a new filter collector.
        upstream.collect(LogoutFilterCollector(collector))
    }
}
