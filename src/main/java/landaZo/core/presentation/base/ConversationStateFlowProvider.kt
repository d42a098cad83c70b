/*
 * Builds a StateFlow of the current post's UI conversation. It observes the conversation by post
 * id, drops nulls, maps through ConversationMapNotNullFlow and skips consecutive equal values,
 * starting from null.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import landaZo.core.domain.usecase.conversation.ObserveConversationUseCase
import landaZo.core.presentation.flow.model.ConversationUI

internal class ConversationStateFlowProvider(
    private val viewModel: BaseConversationViewModel<*>
) : () -> StateFlow<ConversationUI?> {

    override fun invoke(): StateFlow<ConversationUI?> {
        val flow = viewModel.observeConversationUseCase
            .invoke(ObserveConversationUseCase.InParams(viewModel.currentPostId))
        return ConversationMapNotNullFlow(flow.filterNotNull(), viewModel)
            .distinctUntilChanged()
            .stateIn(
                viewModel.viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                null
            )
    }
}
