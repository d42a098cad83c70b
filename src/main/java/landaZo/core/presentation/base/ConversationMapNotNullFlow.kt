/*
 * Flow that applies the non-null conversation mapping lazily. Nothing runs until it is collected,
 * and each collection subscribes to the upstream again through a fresh
 * ConversationMapNotNullCollector.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.model.Conversation
import landaZo.core.presentation.flow.model.ConversationUI

internal class ConversationMapNotNullFlow constructor(
    private val upstream: Flow<Conversation>,
    private val viewModel: BaseConversationViewModel<*>
) : Flow<ConversationUI> {

    override suspend fun collect(collector: FlowCollector<ConversationUI>) {
        upstream.collect(
            ConversationMapNotNullCollector(collector, viewModel)
        )
    }
}
