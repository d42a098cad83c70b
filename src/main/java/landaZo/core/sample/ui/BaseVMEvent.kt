/*
 * Sealed view-model event; its only case wraps a navigation event.
 */
package landaZo.core.sample.ui

internal sealed class BaseVMEvent {
    data class OnNavigationEvent(val navigation: NavigationEvent) : BaseVMEvent()
}
