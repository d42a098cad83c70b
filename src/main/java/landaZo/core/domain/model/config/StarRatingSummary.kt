/*
 * Keeps per-star counts, a total and an average, and can move them through a Parcel. Each summary
 * entry pairs a star label with its count, and calculateAverage weighs each count by its numeric
 * label. writeToParcel writes the entry count, then each pair as a Serializable, then total and
 * average. CREATOR reads them back in that same order.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable
import kotlin.text.toIntOrNull

data class StarRatingSummary(
    var summary: MutableList<Pair<String, Int>>,
    var total: Int,
    var average: Double,
) : Parcelable {
    fun calculateAverage(): Double {
        // A zero total returns 0.0 instead of dividing by zero.
        if (total == 0) {
            return 0.0
        }
        // Labels that are not integers weigh 0. For example, [("5",2),("3",1)] with total 3 gives
        // (10+3)/3 ≈ 4.33; the result is returned and not stored in average.
        return summary.fold(0) { sum, (key, value) ->
            sum + (key.toIntOrNull() ?: 0) * value
        }.toDouble() / total
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(summary.size)
        summary.forEach { pair ->
            dest.writeSerializable(pair)
        }
        dest.writeInt(total)
        dest.writeDouble(average)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarRatingSummary> = object : Parcelable.Creator<StarRatingSummary> {
            override fun createFromParcel(parcel: Parcel): StarRatingSummary {
                val list = mutableListOf<Pair<String, Int>>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    @Suppress("UNCHECKED_CAST")
                    val pair = parcel.readSerializable() as Pair<String, Int>
                    list.add(pair)
                }
                val total = parcel.readInt()
                val average = parcel.readDouble()
                return StarRatingSummary(list, total, average)
            }

            override fun newArray(size: Int) = arrayOfNulls<StarRatingSummary>(size)
        }
    }
}
