package landaZo.core.view.typingview

/**
 * Whether an indicator's show or reset animation is running.
 */
internal enum class AnimationCycle {
    NO_ANIMATION,
    ANIMATION_IN_PROGRESS,
}
