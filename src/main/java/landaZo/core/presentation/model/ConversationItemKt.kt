/*
 * Reports whether the list holds at least one CommentItem; an empty list gives false.
 */
package landaZo.core.presentation.model

fun List<ConversationItem>.hasComments(): Boolean =
    any { it is ConversationItem.CommentItem }
