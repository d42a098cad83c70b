/*
 * Splits the view model into an inputs side and an outputs side.
 */
package landaZo.core.presentation.flow.reportreasons

internal interface ReportReasonsAdditionalInformationViewModeling {
    public val outputs: ReportReasonsAdditionalInformationModelingOutputs
    public val inputs: ReportReasonsAdditionalInformationModelingInputs
}
