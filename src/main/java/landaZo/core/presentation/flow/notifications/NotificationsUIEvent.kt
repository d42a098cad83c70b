/*
 * Defines every event the notifications screen can send: user actions and paging load updates. As
 * a sealed hierarchy, a `when` over it can be exhaustive, so a new subtype must be handled
 * wherever events are matched.
 */
package landaZo.core.presentation.flow.notifications

import android.content.Context
import androidx.paging.LoadState
import landaZo.core.presentation.flow.model.NotificationItem

internal sealed class NotificationsUIEvent {

    data object OnLoginClicked : NotificationsUIEvent()
    data object OnRefresh : NotificationsUIEvent()
    data object OnCloseButtonClicked : NotificationsUIEvent()
    data object OnErrorTryAgainClicked : NotificationsUIEvent()

    /**
     * Bundles both paging load states with the current item count into a single event.
     */
    data class OnLoadStateChanged(
        val refreshLoadState: LoadState,
        val appendLoadState: LoadState,
        val itemCount: Int
    ) : NotificationsUIEvent()

    data class OnNotificationViewed(val notificationId: String) : NotificationsUIEvent()

    data class OnNotificationClicked(val context: Context, val item: NotificationItem) :
        NotificationsUIEvent()

    data class OnViewVisibilityChanged(
        val isFirstTimeVisible: Boolean,
        val isVisible: Boolean
    ) : NotificationsUIEvent()
}
