/*
 * Collector that casts each value to Conversation and maps it through the view model's
 * transformConversation. It forwards only non-null results downstream and drops nulls without
 * error.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.model.Conversation
import landaZo.core.presentation.flow.model.ConversationUI

internal class ConversationMapNotNullCollector<T>(
    private val downstream: FlowCollector<ConversationUI>,
    private val viewModel: BaseConversationViewModel<*>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = viewModel.transformConversation(value as Conversation)

        if (result != null) {
            downstream.emit(result)
        }
    }
}
