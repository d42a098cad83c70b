package landaZo.core.presentation.flow.reportreasons.screens.submit

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.presentation.base.BaseVMOutputsContract
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.presentation.flow.reportreasons.state.ReasonsSubmitButtonState
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState

/**
 * ViewModel's communication contract "Outputs".
 * All the properties that the view should observe to react to changes.
 * MUST return immutable/read-only types!
 */
internal interface ReportReasonsSubmitVMOutputsContract : BaseVMOutputsContract {
    val reportReasonsCounterMaxLengthStateFlow: StateFlow<Int>
    /**
     * Null until initialized. The Int is the brand color emitted together with the screen state.
     */
    val screenStateWithBrandColorStateFlow: StateFlow<Pair<ReportScreenState, Int>?>
    val reasonsListStateFlow: StateFlow<List<ReportReason>>
    val submitButtonStateFlow: StateFlow<Pair<ReportScreenState, ReasonsSubmitButtonState>?>
    val textInputStateFlow: StateFlow<String?>
    val reportReasonsCounterVisibility: StateFlow<Boolean>
    val showEditTextStateFlow: StateFlow<Boolean>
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
     * True while the screen asks for additional text.
     */
    val isAdditionalTextModeStateFlow: StateFlow<Boolean>
}
