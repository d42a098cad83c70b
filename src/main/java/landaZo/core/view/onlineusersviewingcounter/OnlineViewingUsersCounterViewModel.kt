/*
 * A view model that turns viewer snapshots into a count the view can observe. inputs and outputs
 * both point at this object. Snapshots go into a nullable state flow. countFlow drops nulls,
 * raises counts below one to one, and shares the result while it has subscribers.
 */
package landaZo.core.view.onlineusersviewingcounter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import landaZo.core.domain.model.OnlineViewingUsers

internal class OnlineViewingUsersCounterViewModel(
    private val initialUsers: OnlineViewingUsers? = null
) : ViewModel(),
    OnlineViewingUsersCounterViewModeling,
    OnlineViewingUsersCounterViewModelingInputs,
    OnlineViewingUsersCounterViewModelingOutputs {
    override val inputs: OnlineViewingUsersCounterViewModelingInputs = this
    override val outputs: OnlineViewingUsersCounterViewModelingOutputs = this

    /**
     * As a StateFlow, it ignores an emitted snapshot that equals the current one.
     */
    private val usersFlow: MutableStateFlow<OnlineViewingUsers?> = MutableStateFlow(null)
    override val countFlow: StateFlow<Int> = usersFlow
        .filterNotNull()
        .map { it.count.coerceAtLeast(1) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    init {
        viewModelScope.launch {
            // With no initial snapshot, the flow stays null and the count remains 1.
            initialUsers?.let { usersFlow.emit(it) }
        }
    }

    override suspend fun emitUsers(model: OnlineViewingUsers) {
        usersFlow.emit(model)
    }
}
