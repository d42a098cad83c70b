/*
 * Wraps a Boolean flow so that values equal to true never reach the collector. A fresh
 * ObserveViewModelFilterCollector is made on each collect.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveViewModelFilterFlow(private val thisUnsafeTransform: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = thisUnsafeTransform.collect(
        ObserveViewModelFilterCollector(collector)
    )
}
