/*
 * Divider row item for ViewType lists, with viewType defaulting to 4, made Parcelable by writing
 * id and then viewType.
 */
package com.wellarex.nypost.utils

import android.os.Parcel
import android.os.Parcelable

data class GroupDividerUi(override val id: String, override val viewType: Int = 4) :
    ViewType, Parcelable {

    companion object {
        @kotlin.jvm.JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<GroupDividerUi> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(viewType)
    }

    class Creator : Parcelable.Creator<GroupDividerUi> {
        override fun newArray(size: Int) = arrayOfNulls<GroupDividerUi?>(size)

        /**
         * Reads fields in the same order writeToParcel wrote them; id is asserted non-null, so a
         * parcel without it throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            GroupDividerUi(parcel.readString()!!, parcel.readInt())
    }
}
