package landaZo.core.presentation.flow.reportreasons

import landaZo.core.presentation.flow.reportreasons.models.ReportReason

/**
 * Interface for the inputs of the report reasons screen.
 * This interface is responsible to notify the view model about any input event of the report reasons screen.
 * E.g. a user selects a reason.
 */
@Suppress("detekt.FunctionNaming")
internal interface ReportReasonsModelingInputs {

    /**
     * Called when the user picks a reason; the shared view model keeps it as the current
     * selection.
     */
    fun selectReportReason(reportReason: ReportReason)
}
