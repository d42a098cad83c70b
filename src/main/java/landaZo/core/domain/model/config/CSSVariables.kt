/*
 * Carries the web theme's user-image font colour through a Parcel as one nullable string.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Style values of the spot's web theme that the native views reuse.
 */
@Serializable
data class CSSVariables(
    val userImageFontColor: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userImageFontColor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CSSVariables> {
        /**
         * writeString keeps a null colour as null, and readString returns it as null, so the
         * constructor default is not applied.
         */
        override fun createFromParcel(parcel: Parcel): CSSVariables = CSSVariables(parcel.readString())

        override fun newArray(size: Int): Array<CSSVariables?> = arrayOfNulls(size)
    }
}
