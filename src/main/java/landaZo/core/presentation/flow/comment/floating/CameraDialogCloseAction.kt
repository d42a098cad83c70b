package landaZo.core.presentation.flow.comment.floating

/**
 * Implementation for the camera dialog close action.
 * Forwards the event to the view model.
 */
internal class CameraDialogCloseAction(
    private val fragment: FloatingCommentCreationFragment
) : () -> Unit {

    override fun invoke() {
        // The view model is resolved from the fragment each time this runs.
        fragment.viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnCameraDialogClose)
    }
}
