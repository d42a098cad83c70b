/*
 * Keeps the report flow's chosen reason and free text in two state flows, and serves as its own
 * inputs and outputs view. Writes go through selectReportReason and setReasonText; readers collect
 * the read-only flows, which start at null and an empty string.
 */
package landaZo.core.presentation.flow.reportreasons

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import landaZo.core.presentation.flow.reportreasons.models.ReportReason

internal class ReportReasonsSharedViewModel: ViewModel(),
    ReportReasonsViewModeling,
    ReportReasonsModelingInputs,
    ReportReasonsModelingOutputs {

    private val inputsView: ReportReasonsSharedViewModel = this

    /**
     * Returns the concrete type, so callers of inputs() can also reach setReasonText, which the
     * inputs interface lacks.
     */
    override fun inputs(): ReportReasonsSharedViewModel = inputsView

    private val outputsView: ReportReasonsSharedViewModel = this

    override fun outputs(): ReportReasonsSharedViewModel = outputsView

    private val selectedReason = MutableStateFlow<ReportReason?>(null)

    private val reasonText = MutableStateFlow<String>("")

    fun setReasonText(reason: String) {
        reasonText.value = reason
    }

    override val selectedReasonFlow: StateFlow<ReportReason?> =
        selectedReason.asStateFlow()

    override val reasonTextFlow: StateFlow<String> =
        reasonText.asStateFlow()

    override fun selectReportReason(reportReason: ReportReason) {
        selectedReason.value = reportReason
    }
}
