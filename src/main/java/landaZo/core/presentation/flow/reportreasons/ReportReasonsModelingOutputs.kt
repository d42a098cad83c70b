package landaZo.core.presentation.flow.reportreasons

import kotlinx.coroutines.flow.StateFlow
import landaZo.core.presentation.flow.reportreasons.models.ReportReason

/**
 * Interface for the outputs of the report reasons screen.
 * This interface is responsible to notify the views about any output event of the report reasons screen.
 * E.g. the view model notifies the view about the selected reason.
 */
@Suppress("detekt.FunctionNaming")
internal interface ReportReasonsModelingOutputs {

    /**
     * Null until a reason has been selected.
     */
    val selectedReasonFlow: StateFlow<ReportReason?>

    /**
     * Empty until text is set; never null.
     */
    val reasonTextFlow: StateFlow<String>
}
