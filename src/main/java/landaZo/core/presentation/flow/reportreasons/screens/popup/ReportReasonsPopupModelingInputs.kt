/*
 * Declares the actions the report-reasons popup forwards to its view model: argument binding and
 * button clicks.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup

internal interface ReportReasonsPopupModelingInputs {
    fun bindArguments(args: ReportReasonsPopupFragment.Arguments)
    fun onCloseClicked()
    fun onSecondaryClicked()
    fun onDismissClicked()
    fun onPrimaryClicked()
    fun onBackClicked()
}
