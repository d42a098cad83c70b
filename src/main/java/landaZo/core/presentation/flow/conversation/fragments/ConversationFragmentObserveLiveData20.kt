/*
 * Collects unit signals and hides the soft keyboard from the conversation root view each time one
 * is emitted, since the value carries no data.
 */
package landaZo.core.presentation.flow.conversation.fragments

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.databinding.LandazoCoreConversationBinding
import landaZo.core.utils.hideKeyboard

internal class ConversationFragmentObserveLiveData20(
    private val binding: LandazoCoreConversationBinding,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        binding.apply {
            clConvRoot.hideKeyboard()
        }
    }
}
