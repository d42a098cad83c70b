/*
 * Declares the report-submit screen actions; the suspend members must be called from a coroutine,
 * while clicks, text changes and reason selection are plain calls.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit

import landaZo.core.presentation.flow.reportreasons.models.ReportReason

internal interface ReportReasonsSubmitModelingInputs {
    fun bindArguments(args: ReportReasonsSubmitFragment.Arguments)
    fun onBackClicked()
    fun onReasonClicked(reason: ReportReason)
    fun onTextChanged(text: String)
    suspend fun openAdditionalInformation()
    suspend fun confirmReport()
    suspend fun retrySubmit()
    suspend fun cancelReport()
    fun selectReason(reason: ReportReason)
}
