/*
 * State and events the additional-information screen observes: StateFlows for edit text, brand
 * color, text input and whether submit is enabled, and SharedFlows for one-off events, navigation
 * and toasts. It also exposes fixed values for the conversation options, maximum text length and
 * whether to show a counter.
 */
package landaZo.core.presentation.flow.reportreasons

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.common.options.ConversationOptions

internal interface ReportReasonsAdditionalInformationModelingOutputs {
    val editTextState: StateFlow<String?>
    val brandColorState: StateFlow<String>
    val textInputState: StateFlow<String>
    val isSubmitEnabledState: StateFlow<Boolean>
    val events: SharedFlow<*>
    val navigationEvents: SharedFlow<NavDirections>
    val conversationOptions: ConversationOptions
    val toastEvents: SharedFlow<*>
    val maxTextLength: Int
    val shouldShowCounter: Boolean
}
