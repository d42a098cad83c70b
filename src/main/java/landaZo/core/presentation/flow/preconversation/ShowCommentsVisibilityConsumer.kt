/*
 * Shows the show-comments button when the flag is true and removes it from the layout otherwise.
 */
package landaZo.core.presentation.flow.preconversation

import android.view.View
import landaZo.core.databinding.LandazoCorePreconversationRegularBinding

internal class ShowCommentsVisibilityConsumer(
    private val binding: LandazoCorePreconversationRegularBinding,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // GONE rather than INVISIBLE means the hidden button takes no space.
        binding.landazoCoreButtonShowComments.visibility =
            if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
