/*
 * Combines the base view model contract with separate inputs and outputs views of the popup view
 * model.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup

import landaZo.core.sample.ui.base.BaseViewModelContract

internal interface ReportReasonsPopupViewModeling : BaseViewModelContract {
    val inputs: ReportReasonsPopupModelingInputs
    val outputs: ReportReasonsPopupModelingOutputs
}
