/*
 * Declares the events the additional-information report screen sends its view model, from loading
 * fragment arguments and editing text to leaving by submit, cancel or back.
 */
package landaZo.core.presentation.flow.reportreasons.screens.additionalinformation

import landaZo.core.presentation.flow.reportreasons.models.ReportReason

internal interface ReportReasonsAdditionalInformationModelingInputs {
    fun updateAdditionalInformation(information: String)
    fun loadArguments(arguments: ReportReasonsAdditionalInformationFragment.Arguments)
    fun submit()
    fun cancel()
    fun clearAdditionalInformation()
    fun selectReportReason(selectedReportReason: ReportReason)
    fun back()
}
