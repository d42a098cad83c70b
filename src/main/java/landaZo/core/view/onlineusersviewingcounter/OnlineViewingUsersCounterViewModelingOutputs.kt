/*
 * The output side, which exposes the current viewer count as a state flow.
 */
package landaZo.core.view.onlineusersviewingcounter

import kotlinx.coroutines.flow.StateFlow

internal interface OnlineViewingUsersCounterViewModelingOutputs {
    val countFlow: StateFlow<Int>
}
