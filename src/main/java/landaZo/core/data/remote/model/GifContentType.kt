/*
 * Gson model of animated content that implements ContentType, holding original and preview URLs
 * with their pixel sizes, all of them nullable.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.requests.ContentType

/**
 * When built in Kotlin without a type argument, type is "animation".
 */
class GifContentType(
    @SerializedName("type") override val type: String = "animation",
    @SerializedName("originalUrl") val originalUrl: String?,
    @SerializedName("originalHeight") val originalHeight: Int?,
    @SerializedName("originalWidth") val originalWidth: Int?,
    @SerializedName("previewUrl") val previewUrl: String?,
    @SerializedName("previewHeight") val previewHeight: Int?,
    @SerializedName("previewWidth") val previewWidth: Int?
) : ContentType
