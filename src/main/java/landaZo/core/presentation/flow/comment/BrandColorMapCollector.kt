/*
 * Adapter that forwards the configBrandColor of each args value downstream, one emission per
 * input, suspending until the downstream collector returns.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.FlowCollector

import landaZo.core.presentation.base.BaseInitializationArgs

internal class BrandColorMapCollector(private val thisUnsafeFlow: FlowCollector<Int?>) :
    FlowCollector<BaseInitializationArgs> {
    override suspend fun emit(value: BaseInitializationArgs) {
        thisUnsafeFlow.emit(value.configBrandColor)
    }
}
