/*
 * Handles a show-more click by first disabling the real-time layout and then sending the show-more
 * event to the view model.
 */
package landaZo.core.presentation.flow.preconversation

import landaZo.core.databinding.LandazoCorePreconversationRegularBinding

internal class ShowMoreClickAction(
    private val binding: LandazoCorePreconversationRegularBinding,
    private val fragment: PreConversationFragment,
) : () -> Unit {
    override fun invoke() {
        binding.landazoCoreLayoutRealTime.isEnabled = false
        fragment.viewModel.inputs.onUIEvent(PreConversationUIEvent.OnShowMoreBtnClicked)
    }
}
