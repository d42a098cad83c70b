/*
 * Turns a stream of nullable brand colors into presence flags by collecting the upstream through a
 * BrandColorPresenceCollector wrapped around each downstream collector.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BrandColorPresenceFlow(
    private val upstream: Flow<Int?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BrandColorPresenceCollector(collector))
    }
}
