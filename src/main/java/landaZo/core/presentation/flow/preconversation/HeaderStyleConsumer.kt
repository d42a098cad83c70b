/*
 * Strips the header down when the style is the call-to-action-only variant, and leaves the header
 * as it is for any other style, including null.
 */
package landaZo.core.presentation.flow.preconversation

import android.view.View
import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle
import landaZo.core.databinding.LandazoCoreItemPreconversationHeaderBinding
import landaZo.core.view.setVisible

internal class HeaderStyleConsumer(
    private val headerView: LandazoCoreItemPreconversationHeaderBinding,
) : (OWPreConversationStyle?) -> Unit {
    override fun invoke(style: OWPreConversationStyle?) {
        // These three views are only hidden here, and no branch makes them visible again.
        if (style is OWPreConversationStyle.CtaButtonOnly) {
            headerView.landazoCoreOnlineViewingUsers.setVisible(false)
            headerView.landazoCoreTextView.visibility = View.GONE
            headerView.landazoCoreTextCommentsCount.visibility = View.GONE
        }
    }
}
