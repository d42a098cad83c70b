package landaZo.core.view.typingview

/**
 * Whether a real-time indicator is on screen.
 */
enum class TypeViewState {
    SHOW,
    HIDE,
}
