/*
 * The input side, which accepts a new viewer snapshot through a suspending call.
 */
package landaZo.core.view.onlineusersviewingcounter

import landaZo.core.domain.model.OnlineViewingUsers

internal interface OnlineViewingUsersCounterViewModelingInputs {
    suspend fun emitUsers(model: OnlineViewingUsers)
}
