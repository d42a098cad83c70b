/*
 * Holds optional light and dark color ints, chosen by getColor. It serializes to JSON, and to a
 * Parcel as flag-then-value pairs that CREATOR reads back in the same order.
 */
package landaZo.common.api.model.customizations

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class UIColor(
    var lightColor: Int? = null,
    var darkColor: Int? = null
) : Parcelable {

    /**
     * Returns null if that mode's color is unset, even when the other mode's color is set.
     */
    fun getColor(isDarkMode: Boolean): Int? {
        return if (isDarkMode) darkColor else lightColor
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes 0; a value writes 1 then the int, so null stays distinct from any int.
        if (lightColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.lightColor!!)
        }

        if (darkColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.darkColor!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIColor> = object : Parcelable.Creator<UIColor> {
            override fun createFromParcel(parcel: Parcel): UIColor {
                // Arguments evaluate in order: the first pair is light, the second dark; a 0 flag
                // reads no value.
                return UIColor(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UIColor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
