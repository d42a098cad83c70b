package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The badge shown beside subscribers' names: an icon [name] of a [type] ("fa-solid", "fa-light",
 * "fa-regular", "fa-brands", or a custom icon).
 */
@Serializable
data class OWSubscriberBadgeConfiguration(
    val type: String,
    val name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OWSubscriberBadgeConfiguration> {
        override fun createFromParcel(parcel: Parcel): OWSubscriberBadgeConfiguration =
            OWSubscriberBadgeConfiguration(parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<OWSubscriberBadgeConfiguration?> = arrayOfNulls(size)
    }
}
