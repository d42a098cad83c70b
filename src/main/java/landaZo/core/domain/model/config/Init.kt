/*
 * Lets the spot's general settings travel through a Parcel field by field, while the three policy
 * getters expose the raw flags under other names. writeToParcel and createFromParcel must keep the
 * same field order because a Parcel is read by position. Booleans are written as the ints 1 or 0
 * and the sort as its enum name. The sign-in networks are written only as type names, which
 * LandaZoConnectFactory turns back into objects.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.LandaZoConnectFactory

/**
 * The spot's general settings: brand colour, language, guest policies, initial sort and the
 * sign-in networks it offers.
 */
@Serializable
data class Init(
    val brandColor: String,
    val customerId: String,
    val mainLanguage: String,
    val monetized: Boolean,
    val name: String,
    val forceRegister: Boolean,
    val allowGuestsToLike: Boolean,
    val useThreadRogerMode: Boolean,
    val sortBy: OWConversationSortOption,
    val websiteUrl: String,
    val connectNetworks: List<LandaZoConnect>,
    val ssoEnabled: Boolean,
    val giphyLevel: String
) : Parcelable {

    /**
     * Returns the same value as forceRegister; the next two getters likewise mirror
     * allowGuestsToLike and useThreadRogerMode.
     */
    val policyForceRegister: Boolean
        get() = forceRegister

    val policyAllowGuestsToLike: Boolean
        get() = allowGuestsToLike

    val policyRogerMode: Boolean
        get() = useThreadRogerMode

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandColor)
        parcel.writeString(customerId)
        parcel.writeString(mainLanguage)
        parcel.writeInt(if (monetized) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(if (forceRegister) 1 else 0)
        parcel.writeInt(if (allowGuestsToLike) 1 else 0)
        parcel.writeInt(if (useThreadRogerMode) 1 else 0)
        // Written by enum name, so reading it back with valueOf throws if the name is null or is
        // not an OWConversationSortOption constant.
        parcel.writeString(sortBy.name)
        parcel.writeString(websiteUrl)
        // Only each network's type name is written, for example GOOGLE; the factory lowercases it
        // to "google" and rebuilds a GoogleConnect.
        parcel.writeStringList(connectNetworks.map { it.type.name })
        parcel.writeInt(if (ssoEnabled) 1 else 0)
        parcel.writeString(giphyLevel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Init> {
        /**
         * Reads the fields in write order. A missing string becomes empty, any nonzero int reads
         * as true, and a network name the factory does not know is dropped from connectNetworks
         * instead of failing.
         */
        override fun createFromParcel(parcel: Parcel): Init = Init(
            brandColor = parcel.readString().orEmpty(),
            customerId = parcel.readString().orEmpty(),
            mainLanguage = parcel.readString().orEmpty(),
            monetized = parcel.readInt() != 0,
            name = parcel.readString().orEmpty(),
            forceRegister = parcel.readInt() != 0,
            allowGuestsToLike = parcel.readInt() != 0,
            useThreadRogerMode = parcel.readInt() != 0,
            sortBy = OWConversationSortOption.valueOf(parcel.readString()!!),
            websiteUrl = parcel.readString().orEmpty(),
            connectNetworks = parcel.createStringArrayList().orEmpty()
                .mapNotNull { LandaZoConnectFactory.getConnectNetwork(it) },
            ssoEnabled = parcel.readInt() != 0,
            giphyLevel = parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<Init?> = arrayOfNulls(size)
    }
}
