package landaZo.core.presentation.flow.reportreasons.screens.submit

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * getCharacterCount, isSubmitEnabled and getSelectedText are plain functions, not flows, so
 * changes to them are never pushed to observers.
 */
internal interface ReportReasonsSubmitModelingOutputs {
    val reasonsState: StateFlow<*>
    val submitState: StateFlow<*>
    val loadingState: StateFlow<*>
    fun getCharacterCount(): Int
    fun isSubmitEnabled(): Boolean
    fun getSelectedText(): String?
    val errorState: StateFlow<*>
    val events: SharedFlow<*>
    val errorEvents: SharedFlow<*>
    val navigationEvents: SharedFlow<*>
}
