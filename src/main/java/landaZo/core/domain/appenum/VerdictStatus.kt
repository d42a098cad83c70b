package landaZo.core.domain.appenum

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
enum class VerdictStatus : Parcelable {
    Reject,
    Pending;

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation. For example, if the object will include a file descriptor in the output of [android.os.Parcelable.writeToParcel], the return value of this method must include the [Parcelable.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Writes the name, not the ordinal, so reordering the constants keeps reads matched to
        // writes.
        parcel.writeString(name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs to find the Parcelable
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VerdictStatus> = object : Parcelable.Creator<VerdictStatus> {
            override fun createFromParcel(parcel: Parcel): VerdictStatus {
                // Throws if the string is null or not a constant name.
                return VerdictStatus.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VerdictStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
