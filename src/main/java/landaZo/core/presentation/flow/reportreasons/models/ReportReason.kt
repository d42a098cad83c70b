/*
 * Holds a selectable report reason that can travel in a Parcel. The type is written as a nested
 * parcelable, followed by two booleans as ints, in the order the Creator reads them. Equality
 * compares all three fields, while the hash uses only the type.
 */
package landaZo.core.presentation.flow.reportreasons.models

import android.os.Parcel
import android.os.Parcelable

internal data class ReportReason(
    val reportType: ReportType,
    val requiredAdditionalInfo: Boolean,
    var isChecked: Boolean = false
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportReason) return false

        return reportType == other.reportType &&
            requiredAdditionalInfo == other.requiredAdditionalInfo &&
            isChecked == other.isChecked
    }

    /**
     * Equal reasons share a type, so hashing on the type alone still gives equal objects equal
     * hashes.
     */
    override fun hashCode(): Int {
        return reportType.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(reportType, flags)
        parcel.writeInt(if (requiredAdditionalInfo) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    internal class Creator : Parcelable.Creator<ReportReason> {
        override fun createFromParcel(parcel: Parcel): ReportReason {
            // The type is read with this class's loader and asserted non-null, since writeToParcel
            // always writes one.
            return ReportReason(
                reportType = parcel.readParcelable(ReportReason::class.java.classLoader)!!,
                requiredAdditionalInfo = parcel.readInt() != 0,
                isChecked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReportReason?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportReason> = Creator()
    }

    /** The older screens' names: type for reportType, isSelected for isChecked. */
    val type: ReportType get() = reportType
    /**
     * isSelected reads and writes the same isChecked flag, so a change through either name also
     * affects equals.
     */
    var isSelected: Boolean
        get() = isChecked
        set(value) { isChecked = value }
}
