/*
 * Callback that tells the view model the camera dialog was closed.
 */
package landaZo.core.presentation.flow.comment

internal class CameraDialogCloseAction(
    private val outer: CommentCreationFragment
) : Function0<Unit> {
    override fun invoke() = outer.viewModel.inputs.onUIEvent(CommentCreationUIEvent.OnCameraDialogClose)
}
