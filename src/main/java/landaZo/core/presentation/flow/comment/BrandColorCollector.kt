/*
 * Forwards each set of initialization args downstream as only its configured brand color, which
 * may be null.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.presentation.base.BaseInitializationArgs

internal class BrandColorCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<BaseInitializationArgs> {
    override suspend fun emit(value: BaseInitializationArgs) {
        collector.emit(value.configBrandColor)
    }
}
