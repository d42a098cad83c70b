package landaZo.core.presentation.flow.comment

import landaZo.core.data.remote.model.ImageContentType

internal class ImageUploadAttacher(private val model: CommentCreationViewModel, private val uploadId: String) {
    /**
     * Height comes before width here. Named arguments map each one to the correct field.
     */
    fun attachUploadedImage(height: Int, width: Int) {
        // Attach only if an upload is still pending and it is the one that finished
        if (model.imageUploading.value == true && model.imageUploadId == uploadId) {
            val imageModel = ImageContentType(imageId = uploadId, originalWidth = width, originalHeight = height)
            model.setImageType(imageModel)
            // This clears the pending flag only after the image type is set.
            model.imageUploading.postValue(false)
        }
    }
}
