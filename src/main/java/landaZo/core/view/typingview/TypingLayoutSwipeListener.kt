package landaZo.core.view.typingview

/**
 * Told by a real-time indicator layout about taps, drags and swipes on it. Listeners override the
 * gestures they react to.
 */
interface TypingLayoutSwipeListener {
    fun onViewClicked()

    fun onViewSwiped() {}

    fun onSwipeStarted() {}

    fun onSwipeCancelled() {}

    fun onViewStartDrag() {}

    fun onViewResetPosition() {}

    fun onViewOffScreen() {}
}
