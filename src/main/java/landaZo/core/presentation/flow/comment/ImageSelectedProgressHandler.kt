package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.update

/**
 * Receives two Int values for a selected image; if that image is still loading and current,
 * updates the image content and stops the loading state.
 */
internal class ImageSelectedProgressHandler(
    private val vm: CommentCreationVM,
    private val publicId: String
): (Int, Int) -> Unit {

    override fun invoke(progress: Int, step: Int) {
        // A callback for an image that was replaced, or whose loading already ended, is dropped,
        // so a late result cannot overwrite the current image.
        if (vm._imageLoadingStateFlow.value && vm.currentImageId == publicId) {
            vm.updateImageContent(publicId, progress, step)
            // Clearing the flag after the update means the first matching callback is the only one
            // applied.
            vm._imageLoadingStateFlow.update { false }
        }
    }
}
