package landaZo.core.presentation.flow.comment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import landaZo.core.R
import landaZo.core.utils.logger.OWLogger

/**
 * Handles an image upload failure: logs a warning, emits a general error and removes the image.
 */
internal class ImageUploadErrorHandler(
    private val vm: CommentCreationVM
): (String) -> Unit {

    override fun invoke(errorString: String) {
        OWLogger.w(message = "Failed to upload image: $errorString")
        // emit suspends, so it runs in a coroutine; the removal below does not wait for it.
        vm.viewModelScope.launch {
            vm._errorRequestFailedEvent.emit(R.string.landazo_core_general_error)
        }
        // The image is removed even though the upload failed.
        vm.onGifOrImageRemoved()
    }
}
