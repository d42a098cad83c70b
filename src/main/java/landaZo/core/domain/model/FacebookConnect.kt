/*
 * Describes the Facebook social connect option: fixed icon and title resources, the lowercase
 * query "facebook" and its connect type. It serializes under the name "facebook" and parcels as a
 * single placeholder int, so every instance carries the same values and a parcel-rebuilt copy
 * matches the one sent.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.R

@Serializable
@SerialName("facebook")
class FacebookConnect : SocialConnect {
    @DrawableRes
    override val iconRes: Int = R.drawable.landazo_core_ic_facebook

    @StringRes
    override val titleRes: Int = R.string.landazo_core_facebook

    /**
     * Locale.ENGLISH keeps the result "facebook" the same whatever the device locale is.
     */
    override val query: String = "FACEBOOK".lowercase(Locale.ENGLISH)

    override val type: LandaZoConnectType = LandaZoConnectType.FACEBOOK

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookConnect> = Creator()
    }

    class Creator : Parcelable.Creator<FacebookConnect> {
        /**
         * Consumes the one int written by writeToParcel so the parcel's read position stays
         * aligned; the value itself is not checked.
         */
        override fun createFromParcel(parcel: Parcel): FacebookConnect {
            parcel.readInt() // Ignore the empty parcel boolean
            return FacebookConnect()
        }

        override fun newArray(size: Int): Array<FacebookConnect?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1) // Write an empty parcel boolean
    }
}
