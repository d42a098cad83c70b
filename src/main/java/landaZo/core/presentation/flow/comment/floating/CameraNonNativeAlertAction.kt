package landaZo.core.presentation.flow.comment.floating

/**
 * Implementation for the non-native camera alert action.
 */
internal class CameraNonNativeAlertAction(
    private val fragment: FloatingCommentCreationFragment
) : () -> Unit {

    /**
     * Media selection is reset first, so it is cleared even if requireActivity throws because the
     * fragment is detached.
     */
    override fun invoke() {
        // Reset media selection state in our view model
        fragment.viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnMediaSelectionCompleted)

        // Show the alert with the hosting activity
        fragment.requireActivity().let {
            fragment.viewModel.input.onUIEvent(
                FloatingCommentCreationUIEvent.ShowCameraNonNativeAlert(it)
            )
        }
    }
}
