/*
 * User interface events for the clarity screen: close, guidelines and appeal taps, plus visibility
 * changes.
 */
package landaZo.core.presentation.flow.clarity.events

sealed class ClarityUIEvent {
    data object OnCloseButtonClicked : ClarityUIEvent()
    data object OnCommunityGuideLinesClicked : ClarityUIEvent()
    data object OnAppealTextClicked : ClarityUIEvent()
    data class OnViewVisibilityChanged(val isFirstTimeVisible: Boolean, val isVisible: Boolean) : ClarityUIEvent()
}
