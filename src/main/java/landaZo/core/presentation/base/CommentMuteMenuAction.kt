/*
 * Handles the mute menu item. It logs an analytics event, then shows a mute dialog to registered
 * users or starts the login flow for everyone else.
 */
package landaZo.core.presentation.base

import android.content.Context
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData

internal class CommentMuteMenuAction(
    private val viewModel: BaseConversationViewModel<*>,
    private val data: CommentMenuData,
    private val localeContext: Context,
    private val comment: Comment
) : () -> Unit {

    override fun invoke() {
        // Tracking comes first, so the click is recorded even when login follows.
        viewModel.trackEvent(AnalyticEventType.COMMENT_MENU_MUTE_CLICKED, data.commentId)
        if (viewModel.isRegistered()) {
            viewModel.showMuteDialog(localeContext, comment)
        } else {
            viewModel.startLoginFlow()
        }
    }
}
