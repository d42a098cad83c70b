package landaZo.common.options.theme

import android.os.Parcel
import android.os.Parcelable

/**
 * A publisher's customized theme, carried in the conversation options. It holds no values of
 * its own: the options only carry it through parcels.
 */
class LandaZoTheme : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LandaZoTheme> = object : Parcelable.Creator<LandaZoTheme> {
            override fun createFromParcel(parcel: Parcel) = LandaZoTheme()

            override fun newArray(size: Int): Array<LandaZoTheme?> = arrayOfNulls(size)
        }
    }
}
