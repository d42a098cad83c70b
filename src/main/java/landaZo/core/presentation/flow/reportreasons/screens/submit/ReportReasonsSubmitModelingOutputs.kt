package landaZo.core.presentation.flow.reportreasons.screens.submit

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * positionOfSelectedReason, isCommunityGuidelinesEnabled and getCommunityGuidelinesUrl are plain
 * functions, not flows, so changes to them are never pushed to observers.
 */
internal interface ReportReasonsSubmitModelingOutputs {
    val screenStateWithBrandColorState: StateFlow<*>
    val reasonChangedState: StateFlow<*>
    val submitButtonState: StateFlow<*>
    fun positionOfSelectedReason(): Int
    fun isCommunityGuidelinesEnabled(): Boolean
    fun getCommunityGuidelinesUrl(): String?
    val reasonsListState: StateFlow<*>
    val events: SharedFlow<*>
    val errorEvents: SharedFlow<*>
    val navigationEvents: SharedFlow<*>
}
