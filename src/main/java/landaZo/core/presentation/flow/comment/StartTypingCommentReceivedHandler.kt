package landaZo.core.presentation.flow.comment

internal class StartTypingCommentReceivedHandler(private val receiver: CommentCreationViewModel) {
    /**
     * Both the value and the callback go through to the view model unchanged.
     */
    operator fun invoke(t: Unit, callback: (Unit) -> Unit) {
        receiver.onTypingCommentReceived(t, callback)
    }
}
