/*
 * Holds a list of Reasons and carries it through both kotlinx serialization and an Android Parcel.
 * writeToParcel writes the count and then each reason in order. CREATOR reads the count back and
 * rebuilds that many elements with Reasons.CREATOR, so both sides must keep the same order.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ReportReasonsOptions(
    val reasons: List<Reasons>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading count tells the reader how many elements follow; an empty list writes only
        // 0.
        parcel.writeInt(reasons.size)
        reasons.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportReasonsOptions> = object :
            Parcelable.Creator<ReportReasonsOptions> {
            override fun createFromParcel(parcel: Parcel): ReportReasonsOptions {
                val size = parcel.readInt()
                val reasons = ArrayList<Reasons>(size)
                for (i in 0 until size) {
                    reasons.add(Reasons.CREATOR.createFromParcel(parcel))
                }
                return ReportReasonsOptions(reasons)
            }

            override fun newArray(size: Int): Array<ReportReasonsOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
