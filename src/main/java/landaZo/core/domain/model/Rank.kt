/*
 * Writes a comment's three vote values to a Parcel and reads them back in the same order.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A comment's votes: up, down, and the current user's own vote (1 up, -1 down, 0 none).
 */
data class Rank(
    val rankedByCurrentUser: Int,
    val ranksDown: Int,
    val ranksUp: Int
) : Parcelable {

    /**
     * A Parcel is read by position, so this order must match createFromParcel: the user's own
     * vote, then down votes, then up votes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rankedByCurrentUser)
        parcel.writeInt(ranksDown)
        parcel.writeInt(ranksUp)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Rank> {
        /**
         * Passes the three ints to the constructor in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel): Rank =
            Rank(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<Rank?> = arrayOfNulls(size)
    }
}
