package landaZo.core.presentation.flow.reportreasons.screens.submit

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * textHint, textMaxCharactersNum and isAttachCommentEnabled are plain values, not flows, so
 * changes to them are never pushed to observers.
 */
internal interface ReportReasonsSubmitModelingOutputs {
    val reasonsState: StateFlow<*>
    val selectedReason: StateFlow<*>
    val textHint: String
    val textMaxCharactersNum: Int
    val isSubmitEnabled: StateFlow<*>
    val isAttachCommentEnabled: Boolean
    val errorState: StateFlow<*>
    val events: SharedFlow<*>
    val navigationEvents: SharedFlow<*>
}
