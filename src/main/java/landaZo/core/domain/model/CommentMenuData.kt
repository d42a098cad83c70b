/*
 * Describes which menu options a comment offers. It parcels the comment's id and three flags as a
 * string followed by 1/0 ints, and reads them back in the same order. hasMenuItems is true when
 * any flag is set. The secondary constructor also keeps the Comment itself, but that field is not
 * parcelled and does not take part in equality.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CommentMenuData(
    val commentId: String,
    val isOwner: Boolean,
    val isMutable: Boolean,
    val isReportable: Boolean,
) : Parcelable {
    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentMenuData> {
            override fun createFromParcel(parcel: Parcel): CommentMenuData {
                return CommentMenuData(
                    commentId = parcel.readString()!!,
                    isOwner = parcel.readInt() != 0,
                    isMutable = parcel.readInt() != 0,
                    isReportable = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<CommentMenuData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is false only when all three flags are false, for example for a non-owner on a comment
     * that is neither mutable nor reportable.
     */
    val hasMenuItems: Boolean
        get() = isOwner || isMutable || isReportable

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(commentId)
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeInt(if (isMutable) 1 else 0)
        parcel.writeInt(if (isReportable) 1 else 0)
    }

    /** The older screens' menu data, carrying the comment itself; Report is offered to a non-owner unless [isReportable] is false. */
    constructor(comment: Comment, isOwner: Boolean, isMutable: Boolean, isReportable: Boolean = true) :
        this(comment.id, isOwner, isMutable, isReportable) {
        this.comment = comment
    }

    /**
     * Only the secondary constructor sets this field. After the primary constructor or
     * createFromParcel, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var comment: Comment
}
