/*
 * Holds an optional URL, HTML body and display mode for one ad web view. It flattens them into a
 * Parcel as three strings in a fixed order, and the creator reads them back by position.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable

data class AdsWebViewData(
    val url: String? = null,
    val html: String? = null,
    val displayMode: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            // writeString accepts null, so absent fields round-trip as null without needing extra
            // markers.
            writeString(url)
            writeString(html)
            writeString(displayMode)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdsWebViewData> {
        /**
         * Fields are read by position, so this order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AdsWebViewData =
            AdsWebViewData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<AdsWebViewData?> = arrayOfNulls(size)
    }
}
