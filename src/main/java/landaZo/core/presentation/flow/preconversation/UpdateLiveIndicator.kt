/*
 * Passes a live indicator type to the fragment's controller, but only while the show-comments
 * button is visible on screen.
 */
package landaZo.core.presentation.flow.preconversation

import landaZo.core.databinding.LandazoCorePreconversationRegularBinding
import landaZo.core.view.isVisibleOnScreen
import landaZo.core.view.typingview.OWLiveIndicatorType

internal fun updateLiveIndicator(
    binding: LandazoCorePreconversationRegularBinding,
    fragment: PreConversationFragment,
    type: OWLiveIndicatorType,
) {
    if (binding.landazoCoreButtonShowComments.isVisibleOnScreen()) {
        // A null controller makes this call do nothing.
        fragment.liveIndicatorController?.setViewState(type)
    }
}
