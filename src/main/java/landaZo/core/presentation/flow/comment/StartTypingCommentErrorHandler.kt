/*
 * Passes a typing failure and its callback straight to the view model's handleTypingFailure.
 */
package landaZo.core.presentation.flow.comment

internal class StartTypingCommentErrorHandler(private val receiver: CommentCreationViewModel) {
    operator fun invoke(e: Throwable, callback: (Long) -> Unit) {
        receiver.handleTypingFailure(e, callback)
    }
}
