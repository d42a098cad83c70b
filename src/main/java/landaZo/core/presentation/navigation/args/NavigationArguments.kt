/*
 * Wraps navigation input as one of two Parcelable cases: a full conversation flow with an entry
 * screen, or an independent navigation direction. Each case has its own CREATOR, which reads its
 * fields in the same order that its writeToParcel writes them.
 */
package landaZo.core.presentation.navigation.args

import android.os.Parcel
import android.os.Parcelable
import landaZo.core.sample.ui.NavigationDirection

sealed class NavigationArguments : Parcelable {
    data class Flow(
        val args: ConversationArguments,
        val entryScreen: EntryScreen = EntryScreen.CONVERSATION
    ) : NavigationArguments() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The conversation arguments come first and carry no class name, so the reader calls
            // ConversationArguments.CREATOR directly before it reads the entry screen.
            args.writeToParcel(dest, flags)
            // The entry screen is stored by its enum name and read back with valueOf. A name that
            // matches no EntryScreen constant throws IllegalArgumentException.
            dest.writeString(entryScreen.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Flow> = object : Parcelable.Creator<Flow> {
                override fun createFromParcel(parcel: Parcel): Flow = Flow(
                    ConversationArguments.CREATOR.createFromParcel(parcel),
                    EntryScreen.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<Flow?> = arrayOfNulls(size)
            }
        }
    }

    internal data class Independent(
        val navigationDirection: NavigationDirection
    ) : NavigationArguments() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(navigationDirection, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Independent> = object : Parcelable.Creator<Independent> {
                override fun createFromParcel(parcel: Parcel): Independent = Independent(
                    parcel.readParcelable(Independent::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<Independent?> = arrayOfNulls(size)
            }
        }
    }
}
