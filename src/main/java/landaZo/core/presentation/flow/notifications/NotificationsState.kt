/*
 * Screen states for the notifications flow, each a single object, from initial loading through
 * content, refreshing, empty, error and guest.
 */
package landaZo.core.presentation.flow.notifications

internal sealed class NotificationsState {
    data object InitialLoading : NotificationsState()
    data object Content : NotificationsState()
    data object Refreshing : NotificationsState()
    data object Empty : NotificationsState()
    data object Error : NotificationsState()
    data object Guest : NotificationsState()
}
