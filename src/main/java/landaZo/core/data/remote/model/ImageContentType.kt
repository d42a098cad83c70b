package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.requests.ContentType

/**
 * An uploaded image in a comment being posted, beside GifContentType: its id, with the url once the
 * upload answered, and its original size.
 */
class ImageContentType(
    @SerializedName("type") override val type: String = "image",
    @SerializedName("url") val url: String? = null,
    @SerializedName("imageId") val imageId: String,
    @SerializedName("originalHeight") val originalHeight: Int?,
    @SerializedName("originalWidth") val originalWidth: Int?
) : ContentType
