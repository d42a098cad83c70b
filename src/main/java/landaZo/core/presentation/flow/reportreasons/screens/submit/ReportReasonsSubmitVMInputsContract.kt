package landaZo.core.presentation.flow.reportreasons.screens.submit

/**
 * Calls the screen makes into its view model.
 */
internal interface ReportReasonsSubmitVMInputsContract {
    fun onUIEvent(uiEvent: ReportSubmitUIEvent)
}
