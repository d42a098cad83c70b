/*
 * Models where a conversation screen can route to: comment creation of a given type, one comment
 * thread by id, or an internal route. Each subclass parcels its single value and exposes its own
 * static CREATOR. The sealed parent has no creator, so restoring a route whose subtype is unknown
 * relies on something like Parcel.writeParcelable, which stores the class name with the data.
 */
package landaZo.common.api.model.settings

import android.os.Parcel
import android.os.Parcelable
import landaZo.common.api.model.OWCommentCreationType

sealed class OWConversationRoute : Parcelable {
    data class OWCommentCreationRoute(val type: OWCommentCreationType) : OWConversationRoute() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable stores the class name ahead of the data, so the reader below can
            // find the matching creator through this class's loader.
            parcel.writeParcelable(type, flags)
        }

        class Creator : Parcelable.Creator<OWCommentCreationRoute> {
            /**
             * The !! means that a null or unreadable type throws NullPointerException instead of
             * producing a route without a type.
             */
            override fun createFromParcel(parcel: Parcel) = OWCommentCreationRoute(
                parcel.readParcelable<OWCommentCreationType>(
                    OWCommentCreationRoute::class.java.classLoader
                )!!
            )

            override fun newArray(size: Int) = arrayOfNulls<OWCommentCreationRoute>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OWCommentCreationRoute> = Creator()
        }
    }

    data class OWCommentThreadRoute(val commentId: String) : OWConversationRoute() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(commentId)
        }

        class Creator : Parcelable.Creator<OWCommentThreadRoute> {
            /**
             * readString returns null for a null entry, and the !! turns that into a
             * NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel) =
                OWCommentThreadRoute(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<OWCommentThreadRoute>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OWCommentThreadRoute> = Creator()
        }
    }

    data class OWInternalRoute(val internal: OWConversationRouteInternal) : OWConversationRoute() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(internal, flags)
        }

        class Creator : Parcelable.Creator<OWInternalRoute> {
            /**
             * As with the creation route, a null internal value read back fails on !! instead of
             * producing a partial route.
             */
            override fun createFromParcel(parcel: Parcel) =
                OWInternalRoute(
                    parcel.readParcelable<OWConversationRouteInternal>(
                        OWInternalRoute::class.java.classLoader
                    )!!
                )

            override fun newArray(size: Int) = arrayOfNulls<OWInternalRoute>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OWInternalRoute> = Creator()
        }
    }
}
