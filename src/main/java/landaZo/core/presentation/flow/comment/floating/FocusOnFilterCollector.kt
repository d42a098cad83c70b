package landaZo.core.presentation.flow.comment.floating

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that forwards only the [FloatingCommentCreationState.FocusOn] state.
 *
 * @param T type of values
 */
internal class FocusOnFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Matching uses equals; any value not equal to FocusOn is dropped and never reaches the
        // downstream collector.
        if (value == FloatingCommentCreationState.FocusOn) {
            collector.emit(value)
        }
    }
}
