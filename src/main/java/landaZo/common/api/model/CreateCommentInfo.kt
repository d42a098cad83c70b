/*
 * Optional article title and image URL as a Parcelable, both defaulting to null.
 */
package landaZo.common.api.model

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class CreateCommentInfo(
    val articleTitle: String? = null,
    val articleImageUrl: String? = null
) : Parcelable
