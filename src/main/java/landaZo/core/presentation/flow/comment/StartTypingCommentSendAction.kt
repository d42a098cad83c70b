/*
 * Exposes the view model's sendTypingComment as a call that takes no arguments.
 */
package landaZo.core.presentation.flow.comment

internal class StartTypingCommentSendAction(private val receiver: CommentCreationViewModel) {
    operator fun invoke() {
        receiver.sendTypingComment()
    }
}
