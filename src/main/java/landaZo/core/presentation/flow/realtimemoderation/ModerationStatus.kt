package landaZo.core.presentation.flow.realtimemoderation

/**
 * Whether real-time moderation refused a comment outright or holds it for review.
 */
enum class ModerationStatus {
    Blocked,
    Pending
}
