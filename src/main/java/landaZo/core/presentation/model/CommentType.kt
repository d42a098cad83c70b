package landaZo.core.presentation.model

/**
 * How a comment row of the conversation list is shown: a top-level (STANDARD) or reply comment
 * by its content, or a removed comment (deleted, reported, muted or rejected).
 */
enum class CommentType {
    DELETED,
    REPORTED,
    MUTED,
    REJECTED,
    STANDARD,
    REPLY,
    STANDARD_IMAGE,
    REPLY_IMAGE,
    STANDARD_TEXT_AND_IMAGE,
    REPLY_TEXT_AND_IMAGE,
    STANDARD_ANIMATION,
    REPLY_ANIMATION,
    STANDARD_TEXT_AND_ANIMATION,
    REPLY_TEXT_AND_ANIMATION,
    STANDARD_LINK,
    REPLY_LINK,
    STANDARD_TEXT_AND_LINK,
    REPLY_TEXT_AND_LINK,
}
