/*
 * Parcels a publisher id, an ad unit id and an integer profile id as two strings followed by one
 * int, and the creator reads them back in that same order.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable

data class PubmaticConfig(
    val pubId: String,
    val adUnitId: String,
    val profileId: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            writeString(pubId)
            writeString(adUnitId)
            writeInt(profileId)
        }
    }

    companion object CREATOR : Parcelable.Creator<PubmaticConfig> {
        override fun createFromParcel(parcel: Parcel): PubmaticConfig =
            PubmaticConfig(
                pubId = parcel.readString()!!,
                adUnitId = parcel.readString()!!,
                profileId = parcel.readInt()
            )

        override fun newArray(size: Int): Array<PubmaticConfig?> = arrayOfNulls(size)
    }
}
