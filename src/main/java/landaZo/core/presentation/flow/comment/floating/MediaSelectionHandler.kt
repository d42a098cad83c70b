package landaZo.core.presentation.flow.comment.floating

import android.graphics.Bitmap

/**
 * Called when the user completes media selection: shows the image
 * and notifies the view model.
 */
internal class Function1Adapter(
    private val fragment: FloatingCommentCreationFragment
) : Function1<Bitmap, Unit> {

    override fun invoke(bitmap: Bitmap): Unit {
        // The fragment receives the bitmap before the completion event is sent to the view model.
        fragment.setImage(bitmap)
        fragment.viewModel.input.onUIEvent(FloatingCommentCreationUIEvent.OnMediaSelectionCompleted)
    }
}
