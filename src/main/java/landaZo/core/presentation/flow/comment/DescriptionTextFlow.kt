/*
 * Derives description text from a stream of flags; each collect runs the upstream through a new
 * DescriptionTextCollector bound to the same view model.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DescriptionTextFlow(
    private val upstream: Flow<Boolean>,
    private val vm: CommentCreationVM
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            DescriptionTextCollector(collector, vm)
        )
    }
}
