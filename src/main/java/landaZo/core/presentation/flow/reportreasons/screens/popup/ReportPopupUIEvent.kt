/*
 * Lists the report popup's user events: a visibility change carrying first-time and visible flags,
 * plus single objects for each button and for the back press.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup

internal sealed class ReportPopupUIEvent {
    data class OnViewVisibilityChanged(
        val isFirstTimeVisible: Boolean,
        val isVisible: Boolean
    ) : ReportPopupUIEvent()

    data object OnBtnGotItClick : ReportPopupUIEvent()

    data object OnBtnContinueReportingClick : ReportPopupUIEvent()

    data object OnBtnCancelReportClick : ReportPopupUIEvent()

    data object OnBtnCloseClicked : ReportPopupUIEvent()

    data object OnBackPressed : ReportPopupUIEvent()
}
