package landaZo.core.presentation.flow.reportreasons.screens.popup

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface ReportReasonsPopupVMContract : BaseViewModelContract {
    val inputs: ReportReasonsPopupVMInputsContract
    val outputs: ReportReasonsPopupVMOutputsContract
}
