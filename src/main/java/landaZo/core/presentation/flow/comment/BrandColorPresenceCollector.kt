/*
 * Maps each brand color to whether one is set: a null color emits false, and any other value emits
 * true.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.FlowCollector

internal class BrandColorPresenceCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        collector.emit(value != null)
    }
}
