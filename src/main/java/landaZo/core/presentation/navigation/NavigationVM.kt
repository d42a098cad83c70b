/*
 * Sends each navigation event to the most recently registered container by emitting it on a shared
 * flow paired with that container's tag. Collectors use the tag to act only on their own events.
 */
package landaZo.core.presentation.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Stack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import landaZo.core.sample.ui.NavigationEvent

internal class NavigationVM : ViewModel() {

    /**
     * peek returns the newest tag. deleteTag can remove a tag from any position, so an older
     * container can unregister without changing the target.
     */
    private val navContainerSet = Stack<String>()
    private val _navigationEvents = MutableSharedFlow<NavigationModel>()
    val navigationEvents: SharedFlow<NavigationModel> = _navigationEvents.asSharedFlow()

    fun init(containerTag: String) {
        navContainerSet.push(containerTag)
    }

    fun deleteTag(containerTag: String) {
        navContainerSet.remove(containerTag)
    }

    fun navigate(event: NavigationEvent) {
        viewModelScope.launch {
            // With no registered container the event is dropped.
            if (!navContainerSet.empty()) {
                val navContainerTag = navContainerSet.peek()
                _navigationEvents.emit(NavigationModel(navContainerTag, event))
            }
        }
    }

    data class NavigationModel(
        val tag: String,
        val event: NavigationEvent
    )
}
