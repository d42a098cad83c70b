/*
 * Relays navigation events as a hot stream: navigate emits inside the view model scope, and
 * collectors of events receive each one.
 */
package landaZo.core.presentation.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import landaZo.core.sample.ui.NavigationEvent

internal class NavigationViewModel : ViewModel() {
    /**
     * With no replay, an event sent while nothing collects is dropped; the one extra slot lets a
     * single emit finish without waiting on a slow collector.
     */
    private val mutableEvents = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<NavigationEvent> = mutableEvents.asSharedFlow()

    fun navigate(event: NavigationEvent) {
        viewModelScope.launch { mutableEvents.emit(event) }
    }
}
