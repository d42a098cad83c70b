/*
 * Collects conversation UI states and routes each one to its part of the screen. Loading only
 * drives the pull-to-refresh spinner. Content, empty and error states each hand off to a fragment
 * method that builds that view from the binding.
 */
package landaZo.core.presentation.flow.conversation.fragments

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.databinding.LandazoCoreConversationBinding
import landaZo.core.presentation.flow.conversation.ConversationVM.ConversationUIState

internal class ConversationFragmentObserveLiveData18(
    private val fragment: ConversationFragment,
    private val binding: LandazoCoreConversationBinding,
) : FlowCollector<ConversationUIState> {
    override suspend fun emit(conversationUIState: ConversationUIState) {
        when (conversationUIState) {
            is ConversationUIState.Loading -> {
                // The spinner follows the flag, so a Loading state with false stops refreshing
                // without switching views.
                binding.srConversation.isRefreshing = conversationUIState.isLoading
            }

            ConversationUIState.Content -> {
                fragment.showConversationList(binding)
            }

            is ConversationUIState.Empty -> {
                // The read-only flag from the state decides how the empty view is shown.
                fragment.showEmptyState(binding, conversationUIState.isReadOnly)
            }

            is ConversationUIState.Error -> {
                fragment.showErrorState(binding, conversationUIState.errorType)
            }
        }
    }
}
