/*
 * Adapts an initialization args stream into reply placeholder text by collecting it through
 * ReplyPlaceholderCollector, which emits one placeholder, possibly null, per upstream value.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.presentation.base.BaseInitializationArgs

internal class ReplyPlaceholderFlow(
    private val upstream: Flow<BaseInitializationArgs>,
    private val vm: CommentCreationVM
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            ReplyPlaceholderCollector(collector, vm)
        )
    }
}
