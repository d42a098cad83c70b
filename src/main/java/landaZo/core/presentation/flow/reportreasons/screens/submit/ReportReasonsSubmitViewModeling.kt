/*
 * Splits the submit-screen view model contract into inputs and outputs on top of the base
 * contract.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit

import landaZo.core.sample.ui.base.BaseViewModelContract

internal interface ReportReasonsSubmitViewModeling : BaseViewModelContract {
    val inputs: ReportReasonsSubmitModelingInputs
    val outputs: ReportReasonsSubmitModelingOutputs
}
