/*
 * Shows or removes the online dot on the add-comment avatar from a boolean flag in which true
 * means hide.
 */
package landaZo.core.presentation.flow.preconversation

import android.view.View
import landaZo.core.databinding.LandazoCorePreconversationRegularBinding

internal class AvatarOnlineIndicatorConsumer(
    private val binding: LandazoCorePreconversationRegularBinding,
) : (Boolean) -> Unit {
    override fun invoke(shouldHide: Boolean) {
        // The flag is inverted: true gives GONE, so the hidden dot takes no layout space.
        binding.landazoCoreLayoutAddComment.avatar.avatarOnlineIndicator.visibility =
            if (!shouldHide) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
