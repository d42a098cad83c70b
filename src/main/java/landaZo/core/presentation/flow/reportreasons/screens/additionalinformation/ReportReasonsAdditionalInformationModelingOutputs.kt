/*
 * Declares what the additional-information screen reads from its view model: StateFlows for
 * current text, colour and button state, Unit SharedFlows for navigation and error signals, and
 * plain counter values.
 */
package landaZo.core.presentation.flow.reportreasons.screens.additionalinformation

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ReportReasonsAdditionalInformationModelingOutputs {
    val navigationEvents :SharedFlow<Unit>
    val brandColorState:StateFlow<String>
    val shouldShowCounter:Boolean
    val editTextState:StateFlow<String>
    val errorEvents:SharedFlow<Unit>
    val submitButtonState:StateFlow<landaZo.core.presentation.flow.reportreasons.state.ReasonsSubmitButtonState>
    val maxCharacterCount:Int
}
