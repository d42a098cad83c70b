package landaZo.core.view.typingview

/**
 * Which real-time indicator shows: users typing, or new comments that arrived (blitz).
 */
enum class RealTimeViewType {
    TYPING,
    BLITZ,
}
