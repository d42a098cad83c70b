package landaZo.core.presentation.flow.comment.floating

/**
 * Implementation for the take photo action.
 * Forwards the event to the view model.
 */
internal class TakePhotoAction(
    private val fragment: FloatingCommentCreationFragment
) : () -> Unit {

    override fun invoke() {
        // The view model is read from the fragment on each call, not at construction.
        fragment.viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnCameraTakePhotoClicked)
    }
}
