/*
 * Optional article link, thumbnail, title and subtitle, all defaulting to null, as a Parcelable.
 */
package landaZo.common.api.model

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class Article(
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null
) : Parcelable {
    companion object
}
