/*
 * Holds one comment label's serializable, parcelable settings and derives from them an icon image
 * URL and an Android color int, both recomputed on every read.
 */
package landaZo.core.domain.model

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.di.imageHostUrl

@Serializable
@Parcelize
public data class CommentLabelConfig(
    val id: String,
    val text: String,
    val color: String,
    val iconName: String,
    val iconType: String
) : Parcelable {

    val imageUrlString: String get() {
        return imageHostUrl("https://images.spot.im/image/upload/f_png/font-awesome/$iconType-$iconName.png")
    }

    // color is given as "r, g, b"
    val colorInt: Int get() {
        // For example, "255, 0, 12" loses its spaces, splits into three parts, parses to 255, 0,
        // 12 and gives Color.rgb(255, 0, 12); parts after the third are ignored, while fewer parts
        // or non-numeric text throw.
        return color.replace(" ", "")
            .split(",")
            .map { it.toInt() }
            .let {
                Color.rgb(it[0], it[1], it[2])
            }
    }
}
