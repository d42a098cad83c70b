package landaZo.core.view

/**
 * Which ViewTreeObserver callback a lifecycle-aware listener hangs on: scroll changes or global
 * layout passes.
 */
internal enum class ListenerType {
    Scroll,
    Global,
}
