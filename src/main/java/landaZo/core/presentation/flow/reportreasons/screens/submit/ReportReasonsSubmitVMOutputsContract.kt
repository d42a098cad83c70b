package landaZo.core.presentation.flow.reportreasons.screens.submit

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.presentation.base.BaseVMOutputsContract
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState

/**
 * ViewModel's communication contract "Outputs".
 * All the properties that the view should observe to react to changes.
 * MUST return immutable/read-only types!
 */
internal interface ReportReasonsSubmitVMOutputsContract : BaseVMOutputsContract {
    val reportReasonsCounterMaxLengthStateFlow: StateFlow<Int>
    /**
     * The screen state may be null. The Int is the brand color emitted together with it.
     */
    val screenStateWithBrandColorStateFlow: StateFlow<Pair<ReportScreenState?, Int>>
    val reasonsListStateFlow: StateFlow<List<ReportReason>>
    val submitButtonStateFlow: StateFlow<SubmitButtonState>
    val textInputStateFlow: StateFlow<TextInputState>
    val reportReasonsCounterVisibility: StateFlow<Int>
    val showEditTextStateFlow: StateFlow<EditTextState>
    fun isCommunityGuidelinesEnabled(): Boolean
    /**
     * Each Unit emission is a signal to show the error dialog and carries no data.
     */
    val displayErrorDialogSharedFlow: SharedFlow<Unit>
    val selectedReportReasonStateFlow: StateFlow<ReportReason?>
    fun getCommunityGuidelinesHtml(): String?
    /**
     * A plain function, not a flow, so the view reads the current value when it calls it.
     */
    fun positionOfSelectedReason(): Int
    /**
     * Nullable, so null is a third value apart from true and false.
     */
    val isAdditionalTextModeStateFlow: StateFlow<Boolean?>
}
