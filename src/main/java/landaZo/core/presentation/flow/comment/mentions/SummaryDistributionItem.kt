/*
 * Holds one star value with its percentage and makes it Parcelable by hand. writeToParcel writes
 * the string and then the double, and CREATOR reads them back in that same order to rebuild the
 * item.
 */
package landaZo.core.presentation.flow.comment.mentions

import android.os.Parcel
import android.os.Parcelable

data class SummaryDistributionItem(
    val starValue: String,
    val percentage: Double
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryDistributionItem> {

            // Reads the fields in the order writeToParcel wrote them. A null string in the parcel
            // throws here.
            override fun createFromParcel(source: Parcel) = SummaryDistributionItem(
                source.readString()!!,
                source.readDouble()
            )

            override fun newArray(size: Int): Array<SummaryDistributionItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(starValue)
        dest.writeDouble(percentage)
    }
}
