package landaZo.core.presentation.flow.reportreasons.screens.popup

/**
 * Calls the screen makes into its view model.
 */
internal interface ReportReasonsPopupVMInputsContract {
    fun onUIEvent(uiEvent: ReportPopupUIEvent)
}
