package landaZo.common.model

/**
 *  Kind of comment being created: a new comment, a reply or an edit
 */
sealed class OWCommentCreationType {
    /**
     * Needs no extra data, so one shared instance stands for every new comment.
     */
    data object Comment : OWCommentCreationType()
    data class ReplyTo(val info: ReplyCommentInfo) : OWCommentCreationType()
    data class Edit(val info: EditCommentInfo) : OWCommentCreationType()
}
