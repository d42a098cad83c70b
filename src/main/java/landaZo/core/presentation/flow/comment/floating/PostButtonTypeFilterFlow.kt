package landaZo.core.presentation.flow.comment.floating

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.presentation.model.PostButtonState

/**
 * A flow that filters out PostButtonState values that have a type of PostButtonType.None.
 */
internal class PostButtonTypeFilterFlow(
    private val flow: Flow<PostButtonState>
) : Flow<PostButtonState> {
    override suspend fun collect(collector: FlowCollector<PostButtonState>) {
        // Each collect call collects the wrapped flow again; states whose type is None never reach
        // the collector.
        flow.collect(PostButtonTypeFilterCollector(collector))
    }
}
