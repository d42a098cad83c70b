/*
 * Tells the view to hide the keyboard by emitting Unit on the view model's hide-keyboard event
 * stream.
 */
package landaZo.core.presentation.flow.comment

internal class HideKeyboardEmitter(
    private val vm: CommentCreationVM
) {
    suspend operator fun invoke() {
        vm._hideKeyboardEvent.emit(Unit)
    }
}
