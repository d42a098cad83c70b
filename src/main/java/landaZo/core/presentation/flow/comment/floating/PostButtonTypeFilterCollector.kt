/*
 * Wraps a downstream collector, forwarding post button states whose type is not None;
 * PostButtonTypeFilterFlow uses it.
 */
package landaZo.core.presentation.flow.comment.floating

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.presentation.model.PostButtonState
import landaZo.core.view.PostButtonType

/**
 * A Filtering FlowCollector for the PostButtonState flow.
 */
internal class PostButtonTypeFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be PostButtonState; any other type throws ClassCastException here.
        val valType = (value as PostButtonState).type
        if (valType != PostButtonType.None) {
            collector.emit(value)
        }
    }
}
