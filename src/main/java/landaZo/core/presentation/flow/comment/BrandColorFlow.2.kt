package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.presentation.base.BaseInitializationArgs

internal class BrandColorFlow(
    private val upstream: Flow<BaseInitializationArgs>
) : Flow<Int?> {
    /**
     * Emits one color or null per upstream args item, in order.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(BrandColorCollector(collector))
    }
}
