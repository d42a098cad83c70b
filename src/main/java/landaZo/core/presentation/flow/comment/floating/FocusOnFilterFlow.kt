package landaZo.core.presentation.flow.comment.floating

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow wrapper that passes on only the FocusOn states of the given flow.
 */
internal class FocusOnFilterFlow(private val flow: Flow<FloatingCommentCreationState>) :
    Flow<FloatingCommentCreationState> {
    override suspend fun collect(collector: FlowCollector<FloatingCommentCreationState>) {
        // Each collect call collects the wrapped flow again, with the caller's collector placed
        // behind the FocusOn filter.
        flow.collect(FocusOnFilterCollector(collector))
    }
}
