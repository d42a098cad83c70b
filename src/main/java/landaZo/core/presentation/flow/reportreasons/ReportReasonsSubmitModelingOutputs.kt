package landaZo.core.presentation.flow.reportreasons

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.model.config.Reasons

/**
 * StateFlow members hold state for late collectors, while closeEvents, errors and navigation are
 * one-off SharedFlow events.
 */
internal interface ReportReasonsSubmitModelingOutputs {
    val selectedReason: StateFlow<Reasons?>
    val editTextVisible: StateFlow<Boolean>
    val headerText: StateFlow<String>
    val closeEvents: SharedFlow<Unit>
    val errors: SharedFlow<String>
    val reportType: String
    val textLimit: Int
    val reasons: StateFlow<List<Reasons>>
    val isInitialView: Boolean
    val submitEnabled: StateFlow<Boolean>
    val conversationOptions: ConversationOptions
    val brandColor: StateFlow<String>
    val navigation: SharedFlow<NavDirections>
}
