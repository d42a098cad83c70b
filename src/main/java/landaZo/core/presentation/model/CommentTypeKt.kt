/*
 * Extension predicates sort each CommentType constant into overlapping categories: link, text,
 * media, animation and reply. One type can pass several checks; REPLY_TEXT_AND_IMAGE, for example,
 * is text, media and reply. Any constant a predicate does not list gives false.
 */
package landaZo.core.presentation.model

fun CommentType.isLink(): Boolean = when (this) {
    CommentType.STANDARD_LINK,
    CommentType.STANDARD_TEXT_AND_LINK,
    CommentType.REPLY_LINK,
    CommentType.REPLY_TEXT_AND_LINK,
    -> true
    else -> false
}

/**
 * Plain STANDARD and REPLY count as text. Link-only, image-only and animation-only types do not.
 */
fun CommentType.isText(): Boolean = when (this) {
    CommentType.STANDARD_TEXT_AND_LINK,
    CommentType.REPLY_TEXT_AND_LINK,
    CommentType.STANDARD,
    CommentType.STANDARD_TEXT_AND_IMAGE,
    CommentType.STANDARD_TEXT_AND_ANIMATION,
    CommentType.REPLY,
    CommentType.REPLY_TEXT_AND_IMAGE,
    CommentType.REPLY_TEXT_AND_ANIMATION,
    -> true
    else -> false
}

fun CommentType.isMedia(): Boolean = when (this) {
    CommentType.STANDARD_TEXT_AND_IMAGE,
    CommentType.STANDARD_TEXT_AND_ANIMATION,
    CommentType.REPLY_TEXT_AND_IMAGE,
    CommentType.REPLY_TEXT_AND_ANIMATION,
    CommentType.STANDARD_IMAGE,
    CommentType.REPLY_IMAGE,
    CommentType.STANDARD_ANIMATION,
    CommentType.REPLY_ANIMATION,
    -> true
    else -> false
}

/**
 * Every type listed here is also listed in isMedia, so animation is a subset of media.
 */
fun CommentType.isAnimation(): Boolean =
    when (this) {
        CommentType.STANDARD_TEXT_AND_ANIMATION,
        CommentType.REPLY_TEXT_AND_ANIMATION,
        CommentType.STANDARD_ANIMATION,
        CommentType.REPLY_ANIMATION,
        -> true
        else -> false
    }

/**
 * This check uses set membership rather than when, so a new reply constant must be added to the
 * set or it returns false.
 */
fun CommentType.isReply(): Boolean = this in
    setOf(
        CommentType.REPLY_TEXT_AND_IMAGE,
        CommentType.REPLY_TEXT_AND_ANIMATION,
        CommentType.REPLY_IMAGE,
        CommentType.REPLY_LINK,
        CommentType.REPLY_ANIMATION,
        CommentType.REPLY,
        CommentType.REPLY_TEXT_AND_LINK
    )
