/*
 * Carries the nullable report-blocking flag through a Parcel, keeping null distinct from false.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The spot's moderation policy: whether only registered users may report.
 */
@Serializable
data class Moderation(
    val blockReportByRegistered: Boolean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used instead of an int so that null, meaning the config gave no value,
        // survives the round trip.
        parcel.writeValue(blockReportByRegistered)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Moderation> {
        /**
         * The cast to Boolean? returns a written null as null, and true or false unchanged.
         */
        override fun createFromParcel(parcel: Parcel): Moderation =
            Moderation(parcel.readValue(Boolean::class.java.classLoader) as Boolean?)

        override fun newArray(size: Int): Array<Moderation?> = arrayOfNulls(size)
    }
}
