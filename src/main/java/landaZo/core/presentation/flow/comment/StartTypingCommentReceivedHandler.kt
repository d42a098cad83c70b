/*
 * Forwards the received result and its callback to the view model's scheduleNextTyping.
 */
package landaZo.core.presentation.flow.comment

internal class StartTypingCommentReceivedHandler(private val receiver: CommentCreationViewModel) {
    operator fun invoke(unit: Unit, callback: (Long) -> Unit) {
        receiver.scheduleNextTyping(unit, callback)
    }
}
