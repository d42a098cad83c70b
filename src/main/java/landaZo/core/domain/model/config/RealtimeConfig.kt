/*
 * Carries the realtime start timeout, in milliseconds, through a Parcel as a single int.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * How long the SDK waits for the first realtime answer.
 */
@Serializable
data class RealtimeConfig(
    val startTimeoutMilliseconds: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startTimeoutMilliseconds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RealtimeConfig> {
        /**
         * Reads back the one int that writeToParcel wrote; any field added later must be read in
         * the same order it is written.
         */
        override fun createFromParcel(parcel: Parcel): RealtimeConfig = RealtimeConfig(parcel.readInt())

        override fun newArray(size: Int): Array<RealtimeConfig?> = arrayOfNulls(size)
    }
}
