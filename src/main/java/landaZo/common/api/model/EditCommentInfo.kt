/*
 * Parcelable holder for a single required, non-null comment id.
 */
package landaZo.common.api.model

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class EditCommentInfo(
    val commentId:String
) : Parcelable
