package landaZo.core.presentation.flow.notifications

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.presentation.base.BaseVMOutputsContract

/**
 * Outputs are exposed as star-projected flows, so collectors must cast elements themselves.
 */
internal interface NotificationsVMOutputsContract : BaseVMOutputsContract {
    val notificationsFlow: Flow<*>
    val refreshTrigger: SharedFlow<*>
    val showErrorToast: SharedFlow<*>
    val uiState: StateFlow<*>
}
