/*
 * Groups the popup model's action inputs and observed outputs behind two properties.
 */
package landaZo.core.presentation.flow.reportreasons

internal interface ReportReasonsPopupViewModeling {
    val inputs: ReportReasonsPopupModelingInputs
    val outputs: ReportReasonsPopupModelingOutputs
}
