package landaZo.core.presentation.flow.reportreasons.screens.submit

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface ReportReasonsSubmitVMContract : BaseViewModelContract {
    val inputs: ReportReasonsSubmitVMInputsContract
    val outputs: ReportReasonsSubmitVMOutputsContract
}
