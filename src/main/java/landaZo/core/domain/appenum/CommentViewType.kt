package landaZo.core.domain.appenum

/**
 * The screen a comment is shown in: the conversation or a comment thread.
 */
enum class CommentViewType {
    CONVERSATION,
    THREAD
}
