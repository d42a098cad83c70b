package landaZo.core.sample.ui

/**
 * Sealed class to represent navigation events in the app
 */
internal sealed class NavigationEvent {
    data class NavigateTo(val direction: NavigationDirection) : NavigationEvent()
    /**
     * Destination defaults to null, so NavigateBack can be sent without a target.
     */
    data class NavigateBack(val destination: Class<*>? = null) : NavigationEvent()
}
