/*
 * Turns each initialization-args emission into its brand color, which may be null, by collecting
 * the source through BrandColorMapCollector each time this flow is collected.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import landaZo.core.presentation.base.BaseInitializationArgs

internal class BrandColorFlow(private val thisUnsafeTransform: Flow<BaseInitializationArgs>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) = thisUnsafeTransform.collect(
        BrandColorMapCollector(collector)
    )
}
