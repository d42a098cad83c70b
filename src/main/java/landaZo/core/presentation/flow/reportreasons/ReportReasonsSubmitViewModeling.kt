/*
 * Splits the submit view model into separate input and output facets.
 */
package landaZo.core.presentation.flow.reportreasons

internal interface ReportReasonsSubmitViewModeling {
    val inputs: ReportReasonsSubmitModelingInputs

    val outputs: ReportReasonsSubmitModelingOutputs
}
