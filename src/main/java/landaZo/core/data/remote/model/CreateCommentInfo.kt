/*
 * Carries optional article title and image URL between Android components through a hand-written
 * Parcelable.
 */
package landaZo.core.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class CreateCommentInfo(
    val articleTitle: String? = null,
    val articleImageUrl: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title then image URL; createFromParcel reads them in that same order, so changing one
     * side alone swaps the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleTitle)
        parcel.writeString(articleImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<CreateCommentInfo> {
        override fun createFromParcel(parcel: Parcel): CreateCommentInfo {
            return CreateCommentInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CreateCommentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
