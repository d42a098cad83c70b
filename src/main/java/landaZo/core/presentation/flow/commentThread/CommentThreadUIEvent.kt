/*
 * Defines the closed set of events the comment thread screen can send. Because the class is
 * sealed, a `when` over it can be exhaustive. `CustomizeView` also implements
 * `CustomizeViewUIEvent`, so it can be handled through that shared type.
 */
package landaZo.core.presentation.flow.commentThread

import android.content.Context
import android.view.View
import landaZo.common.api.model.CustomizableViewType
import landaZo.core.presentation.model.ItemAction
import landaZo.core.sample.ui.CustomizeViewUIEvent

internal sealed class CommentThreadUIEvent {
    data class CustomizeView(
        val view: View,
        val type: CustomizableViewType,
        val isDarkMode: Boolean,
    ) : CommentThreadUIEvent(), CustomizeViewUIEvent

    data class OnCommentMenuClosed(val commentId: String) : CommentThreadUIEvent()
    /**
     * Two flags keep a view's first appearance apart from later visibility changes.
     */
    data class OnViewVisibilityChanged(val isFirstTimeVisible: Boolean, val isVisible: Boolean) : CommentThreadUIEvent()

    data class HandleCommentAction(val context: Context, val commentsAction: ItemAction) : CommentThreadUIEvent()

    /**
     * These data objects are single instances with no payload, so only their type tells them
     * apart.
     */
    data object OnSubheaderCloseClicked : CommentThreadUIEvent()
    data object OnConversationRefresh : CommentThreadUIEvent()
    data object OnConversationRetry : CommentThreadUIEvent()
    data object OnBackClicked : CommentThreadUIEvent()
}
