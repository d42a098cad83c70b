/*
 * Declares what the submit screen observes: the reason list, the chosen reason, the comment text
 * and its visibility, and whether submit is enabled. The guideline and option values are plain
 * properties read once, not observed.
 */
package landaZo.core.presentation.flow.reportreasons

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.model.config.Reasons

/**
 * StateFlow members hold state for late collectors, while emptyTextEvents, reportFailed and
 * navigationEvents are one-off SharedFlow events.
 */
internal interface ReportReasonsSubmitModelingOutputs {
    val selectedReason: StateFlow<Reasons?>
    val isEditTextVisible: StateFlow<Boolean>
    val commentText: StateFlow<String?>
    val emptyTextEvents: SharedFlow<Unit>
    val reportFailed: SharedFlow<Unit>
    val communityGuidelinesText: String?
    val isCommunityGuidelinesEnabled: Boolean
    val reasonsState: StateFlow<List<Reasons>>
    val submitEnabled: StateFlow<Boolean>
    val conversationOptions: ConversationOptions
    val brandColor: StateFlow<String>
    /**
     * The element type allows null, so collectors must handle a null direction.
     */
    val navigationEvents: SharedFlow<NavDirections?>
}
