package landaZo.core.presentation.flow.comment.floating

/**
 * Implementation for the "choose from gallery" action.
 * Forwards the event to the view model.
 */
internal class ChooseFromGalleryAction(
    private val fragment: FloatingCommentCreationFragment
) : () -> Unit {

    override fun invoke() {
        // The view model is looked up through the fragment when invoked, not captured earlier.
        fragment.viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnCameraChooseFromGalleryClicked)
    }
}
