package landaZo.core.presentation.flow.conversation

import landaZo.core.domain.model.Comment

// Сбрасывает флаг нового blitz-комментария в BaseViewHolder.setupNewCommentsAnimation() для ConversationAdapter
internal class ClearNewBlitzCommentAction(
    val comment: Comment
) : () -> Unit {
    override fun invoke() {
        // Changes the comment object itself, so every reference to it sees the cleared flag.
        comment.isNewBlitzComment = false
    }
}
