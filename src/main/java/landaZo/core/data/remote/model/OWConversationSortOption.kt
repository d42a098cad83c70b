/*
 * Lists the three conversation sort orders and passes them between Android components as a
 * Parcelable by writing the constant's name and reading it back. It maps each order to and from
 * the API's sort option, to a display string resource, and to the host's sort option of the same
 * name.
 */
package landaZo.core.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import landaZo.common.api.model.OWSortOption
import landaZo.common.sort.LandaZoSortOption
import landaZo.core.R

@Serializable
enum class OWConversationSortOption : Parcelable {
    BEST,
    NEWEST,
    OLDEST;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<OWConversationSortOption> =
            object : Parcelable.Creator<OWConversationSortOption> {
                // Reads back the name written by writeToParcel. A null or unknown name throws
                // rather than falling back to a default.
                override fun createFromParcel(parcel: Parcel): OWConversationSortOption =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<OWConversationSortOption?> =
                    arrayOfNulls(size)
            }

        /**
         * Kept in declaration order, so BEST comes first.
         */
        val ALL_OPTIONS = listOf(BEST, NEWEST, OLDEST)

        /**
         * Both mappings are exhaustive when expressions, so a constant added to either enum stops
         * compilation until it is mapped here.
         */
        fun OWSortOption.toConversationSortOption(): OWConversationSortOption = when (this) {
            OWSortOption.BEST -> BEST
            OWSortOption.NEWEST -> NEWEST
            OWSortOption.OLDEST -> OLDEST
        }

        fun OWConversationSortOption.toOWSortOption(): OWSortOption = when (this) {
            BEST -> OWSortOption.BEST
            NEWEST -> OWSortOption.NEWEST
            OLDEST -> OWSortOption.OLDEST
        }

        /** The call forms that take the option as an argument. */
        @JvmName("conversationSortOptionOf")
        fun toConversationSortOption(of: OWSortOption): OWConversationSortOption = of.toConversationSortOption()

        /**
         * Without these JVM names, each plain function would compile to the same JVM signature as
         * the extension above it, with one parameter of the same type, and the two would clash.
         */
        @JvmName("owSortOptionOf")
        fun toOWSortOption(of: OWConversationSortOption): OWSortOption = of.toOWSortOption()

        fun getResId(of: OWConversationSortOption): Int = when (of) {
            BEST -> R.string.landazo_core_best
            NEWEST -> R.string.landazo_core_newest
            OLDEST -> R.string.landazo_core_oldest
        }

        /** The host's sort option of the same name, the key of its custom sort titles. */
        fun getLandaZoSortOption(of: OWConversationSortOption): LandaZoSortOption = LandaZoSortOption.valueOf(of.name)
    }
}
