/*
 * Carries a report reason through a Parcel: the report type as its enum name, and the extra-info
 * flag as 1 or 0.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import landaZo.core.domain.appenum.CommentReportType

/**
 * A reason a comment can be reported for, and whether it needs the reporter's own words.
 */
@Serializable
data class Reasons(
    val reportType: CommentReportType,
    val requiredAdditionalInfo: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by name, so createFromParcel rebuilds it with valueOf, which throws
        // if the name is not a CommentReportType constant.
        parcel.writeString(reportType.name)
        parcel.writeInt(if (requiredAdditionalInfo) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Reasons> {
        /**
         * Reads the type and then the flag, in write order; any nonzero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): Reasons =
            Reasons(CommentReportType.valueOf(parcel.readString()!!), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Reasons?> = arrayOfNulls(size)
    }
}
