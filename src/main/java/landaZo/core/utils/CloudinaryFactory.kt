package landaZo.core.utils

import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.CloudinarySignUseCase
import landaZo.core.utils.logger.OWLogger

/**
 * Stand-in for the image host the comment images are uploaded to, which is not rebuilt here: an
 * upload is signed by the SDK's server, as the real one is, and then reported as failed, since no
 * host stores the image.
 */
internal class CloudinaryFactory private constructor() {

    suspend fun uploadToCloudinary(
        cloudinarySignUseCase: CloudinarySignUseCase,
        postId: String,
        publicId: String,
        imageString: String,
        onSuccess: (width: Int, height: Int) -> Unit,
        onError: () -> Unit,
    ) {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val signature = cloudinarySignUseCase(
            CloudinarySignUseCase.InParams(postId, CloudinaryLoginRequest(publicId, timestamp))
        )
        if (signature is UseCaseResponse.Failure) {
            OWLogger.w("Image upload was not signed", exception = signature.exception)
        } else {
            OWLogger.w("No image host: ${imageString.length} characters of image $publicId not uploaded")
        }
        onError()
    }

    companion object {
        private val instance = CloudinaryFactory()

        fun getInstance(): CloudinaryFactory = instance
    }

    /** The older screens' form: the uploaded image (its url and size) and its id on success. */
    suspend fun uploadImage(
        cloudinarySignUseCase: CloudinarySignUseCase,
        postId: String,
        publicId: String,
        imageString: String,
        onSuccess: (UploadedImage, String) -> Unit,
        onError: (Throwable?) -> Unit,
    ) = uploadToCloudinary(
        cloudinarySignUseCase, postId, publicId, imageString,
        onSuccess = { width, height -> onSuccess(UploadedImage(null, height, width), publicId) },
        onError = { onError(null) }
    )

    class UploadedImage(val url: String?, val height: Int, val width: Int)
}
