package landaZo.core.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import landaZo.core.domain.appenum.ContentType

/**
 * One part of a comment's content: its text, an image, a GIF, a link preview, a video, a frame
 * or a user mention. [indexes] are the ranges a mention takes in the displayed text.
 */
@Serializable
data class Content(
    val id: String? = null,
    val userId: String? = null,
    val displayName: String? = null,
    val text: String? = null,
    val type: ContentType,
    val url: String? = null,
    val imageId: String? = null,
    val originalWidth: Int? = null,
    val originalHeight: Int? = null,
    val originalUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val provider: String? = null,
    val previewUrl: String? = null,
    val previewHeight: Int? = null,
    val previewWidth: Int? = null,
    val thumbnailUrl: String? = null,
    val indexes: Set<Pair<Int, Int>>? = null
) : Parcelable {

    /** The host of a link preview's url, shown under its title. */
    val domain: String?
        get() = url?.let { Uri.parse(it).host }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(id, userId, displayName, text, type.name, url, imageId).forEach { parcel.writeString(it) }
        listOf(originalWidth, originalHeight).forEach { parcel.writeValue(it) }
        listOf(originalUrl, title, description, provider, previewUrl).forEach { parcel.writeString(it) }
        listOf(previewHeight, previewWidth).forEach { parcel.writeValue(it) }
        parcel.writeString(thumbnailUrl)
        // -1 stands for no indexes, otherwise the count and then each range's two ends.
        parcel.writeInt(indexes?.size ?: -1)
        indexes?.forEach { (start, end) ->
            parcel.writeInt(start)
            parcel.writeInt(end)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            val loader = Int::class.java.classLoader
            return Content(
                id = parcel.readString(),
                userId = parcel.readString(),
                displayName = parcel.readString(),
                text = parcel.readString(),
                type = ContentType.valueOf(parcel.readString()!!),
                url = parcel.readString(),
                imageId = parcel.readString(),
                originalWidth = parcel.readValue(loader) as Int?,
                originalHeight = parcel.readValue(loader) as Int?,
                originalUrl = parcel.readString(),
                title = parcel.readString(),
                description = parcel.readString(),
                provider = parcel.readString(),
                previewUrl = parcel.readString(),
                previewHeight = parcel.readValue(loader) as Int?,
                previewWidth = parcel.readValue(loader) as Int?,
                thumbnailUrl = parcel.readString(),
                indexes = parcel.readInt().takeIf { it >= 0 }?.let { size ->
                    (0 until size).map { parcel.readInt() to parcel.readInt() }.toSet()
                }
            )
        }

        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}

/**
 * The width that keeps the original aspect ratio at [height]; null when the original size is
 * unknown.
 */
internal fun Content.getContentWidthForHeight(height: Int): Int? {
    val width = originalWidth ?: return null
    val originalHeight = originalHeight?.takeIf { it > 0 } ?: return null
    return width * height / originalHeight
}
