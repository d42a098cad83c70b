package landaZo.core.presentation.flow.model

import landaZo.core.presentation.model.ConversationItem

/**
 * Container for the indentation data of a reply
 * @property [depth] - indicates a level of indentation (0 is the first child)
 * @property [comment] - comment view data
 * @property [isViewMoreReplies] - Boolean flag indicates if current node is a View More Replies item
 */
internal data class IndentData(
    val depth: Int,
    val comment: ConversationItem.CommentItem?,
    val isViewMoreReplies: Boolean = false,
    val columnMask: Int = 0,
    val hasLeaf: Boolean = false,
) {
    constructor(
        indent: Int,
        argParentComment: ConversationItem.CommentItem?,
        indentMask: Int,
        isViewMoreReplies: Boolean,
        isComment: Boolean
    ) : this(indent, argParentComment, isViewMoreReplies, indentMask, hasLeaf = isComment)
}
