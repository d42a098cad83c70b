/*
 * A callback invoked with the report reason whose radio button was clicked.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit.listeners

import landaZo.core.presentation.flow.reportreasons.models.ReportReason

internal interface RadioButtonClickListener {

    fun onRadioButtonClicked(reason: ReportReason)
}
