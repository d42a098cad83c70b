/*
 * Sealed set of user actions that the submit screen view sends to its view model. Objects stand
 * for actions without data, while data classes carry a selected reason, typed text or visibility
 * flags. A when over this type can be exhaustive.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit

import landaZo.core.presentation.flow.reportreasons.models.ReportReason

/**
 * Used to pass user actions to the view model
 */
internal sealed class ReportSubmitUIEvent {
    data object OnBackPressed : ReportSubmitUIEvent()
    data object OnCancelBtnClicked : ReportSubmitUIEvent()
    data object OnSubmitBtnClicked : ReportSubmitUIEvent()
    data object OnEditTextClick : ReportSubmitUIEvent()
    data object OnErrorDialogPositiveButtonClicked : ReportSubmitUIEvent()
    data class OnReportReasonSelected(val reportReason: ReportReason) : ReportSubmitUIEvent()
    /**
     * Carries whether this is the first showing together with the current visibility.
     */
    data class OnViewVisibilityChanged(
        val isFirstTimeVisible: Boolean,
        val isVisible: Boolean
    ) : ReportSubmitUIEvent()

    data class OnInputTextChanged(val text: String) : ReportSubmitUIEvent()
    data class OnReasonChecked(val reason: ReportReason) : ReportSubmitUIEvent()
    data class InitSelectedReportReason(val reason: ReportReason) : ReportSubmitUIEvent()
}
