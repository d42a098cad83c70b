package landaZo.core.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import landaZo.core.data.remote.di.imageHostUrl
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.CloudinarySignUseCase
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.serialization.JsonSerializer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Uploads a comment's image to the image host: the SDK's server signs the upload's public id and timestamp, the signed
 * upload goes to the host (its base URL the setting [landaZo.core.data.remote.di.NetworkModule.IMAGE_HOST_PROPERTY]),
 * and the stored image's size is reported; an unsigned or refused upload is reported as failed.
 */
internal class CloudinaryFactory private constructor() {

    private val client by lazy { OkHttpClient() }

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
        if (signature !is UseCaseResponse.Success) {
            OWLogger.w("Image upload was not signed", exception = (signature as? UseCaseResponse.Failure)?.exception)
            onError()
            return
        }
        val size = try {
            withContext(Dispatchers.IO) { upload(publicId, timestamp, signature.data, imageString) }
        } catch (e: Exception) {
            OWLogger.w("Image $publicId was not uploaded", exception = e)
            null
        }
        if (size == null) onError() else onSuccess(size.first, size.second)
    }

    /** The stored image's width and height, or null when the host refuses the upload. */
    private fun upload(publicId: String, timestamp: String, signature: String, imageString: String): Pair<Int, Int>? {
        val form = FormBody.Builder()
            .add("file", imageString)
            .add("public_id", publicId)
            .add("timestamp", timestamp)
            .add("signature", signature)
            .build()
        val request = Request.Builder().url(imageHostUrl(UPLOAD_URL)).post(form).build()
        return client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                OWLogger.w("Image host refused image $publicId: ${response.code}")
                return null
            }
            val stored = JsonSerializer.json.parseToJsonElement(response.body!!.string()).jsonObject
            stored.getValue("width").jsonPrimitive.int to stored.getValue("height").jsonPrimitive.int
        }
    }

    companion object {
        private const val UPLOAD_URL = "https://images.example/image/upload"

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
