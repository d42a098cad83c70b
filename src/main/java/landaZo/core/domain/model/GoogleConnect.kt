/*
 * Describes the Google social connect option with fixed icon and title resources, the query
 * "google" and its connect type. It serializes under the name "google" and parcels as one
 * placeholder int, so an instance rebuilt from a parcel carries the same fixed values as the one
 * sent.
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
@SerialName("google")
class GoogleConnect : SocialConnect {
    @DrawableRes
    override val iconRes: Int = R.drawable.landazo_core_ic_google

    @StringRes
    override val titleRes: Int = R.string.landazo_core_google

    /**
     * Lowercasing with Locale.ENGLISH yields "google" on any device locale.
     */
    override val query: String = "GOOGLE".lowercase(Locale.ENGLISH)

    override val type: LandaZoConnectType = LandaZoConnectType.GOOGLE

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleConnect> = Creator()
    }

    class Creator : Parcelable.Creator<GoogleConnect> {
        override fun createFromParcel(parcel: Parcel): GoogleConnect {
            parcel.readInt() // Ignore the empty parcel boolean
            return GoogleConnect()
        }

        override fun newArray(size: Int): Array<GoogleConnect?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly one int, which createFromParcel reads back so the parcel position stays in
     * step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1) // Write an empty parcel boolean
    }
}
