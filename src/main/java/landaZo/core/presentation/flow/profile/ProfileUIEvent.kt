/*
 * Closed set of events the profile screen reports: back, account deletion, and view visibility
 * changes.
 */
package landaZo.core.presentation.flow.profile

internal sealed class ProfileUIEvent {
    data object OnBackClicked : ProfileUIEvent()
    data object OnAccountDelete : ProfileUIEvent()
    data class OnViewVisibilityChanged(
        val isFirstTimeVisible: Boolean,
        val isVisible: Boolean
    ) : ProfileUIEvent()
}
