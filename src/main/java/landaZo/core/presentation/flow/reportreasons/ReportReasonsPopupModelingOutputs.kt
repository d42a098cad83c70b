/*
 * Declares what the popup view observes: navigation and thankYou carry one-off events, while
 * brandColor and popupView hold the current state.
 */
package landaZo.core.presentation.flow.reportreasons

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.common.options.ConversationOptions

internal interface ReportReasonsPopupModelingOutputs {
    val thankYou: SharedFlow<Unit>
    val conversationOptions: ConversationOptions
    val brandColor: StateFlow<String>
    val navigation: SharedFlow<NavDirections>
    val popupView: StateFlow<PopupView?>
}
