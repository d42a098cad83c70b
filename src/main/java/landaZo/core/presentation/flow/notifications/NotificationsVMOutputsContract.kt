/*
 * Declares what a notifications view model exposes: paged items, one-shot refresh and error
 * signals, and the screen state.
 */
package landaZo.core.presentation.flow.notifications

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.presentation.base.BaseVMOutputsContract
import landaZo.core.presentation.flow.model.NotificationItem

internal interface NotificationsVMOutputsContract : BaseVMOutputsContract {
    val notificationsFlow: Flow<PagingData<NotificationItem>>
    val refreshTrigger: SharedFlow<Unit>
    val showErrorToast: SharedFlow<Unit>
    /**
     * A StateFlow always holds a current value, unlike the shared flows above.
     */
    val uiState: StateFlow<NotificationsState>
}
