/*
 * Callback that tells the view model the user picked take-photo in the camera dialog.
 */
package landaZo.core.presentation.flow.comment

internal class CameraTakePhotoAction(
    private val outer: CommentCreationFragment
) : Function0<Unit> {
    override fun invoke() = outer.viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnCameraTakePhotoClicked)
}
