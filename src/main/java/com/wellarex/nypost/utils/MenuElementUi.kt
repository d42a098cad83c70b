/*
 * Menu entry model with optional child entries, parcelled field by field in declaration order,
 * with booleans stored as ints 1 or 0. Children nest recursively: each child writes itself into
 * the same parcel, and Creator rebuilds them in the same sequence through CREATOR.
 */
package com.wellarex.nypost.utils

import android.os.Parcel
import android.os.Parcelable

data class MenuElementUi(
    val name : String,
    override val id: String,
    val screensIds: List<String>?,
    val theater: String?,
    val group: String,
    var expanded: Boolean,
    override val viewType: Int,
    var selected: Boolean,
    var fontName: String,
    val menuElementUIs: List<MenuElementUi>?
) : ViewType, Parcelable {
    companion object {
        @kotlin.jvm.JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MenuElementUi> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        dest.writeStringList(screensIds)
        dest.writeString(theater)
        dest.writeString(group)
        dest.writeInt(if (expanded) 1 else 0)
        dest.writeInt(viewType)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(fontName)
        // A leading int marks presence: 0 means null children, and 1 is followed by the count and
        // then each child, so an empty list and null stay distinct.
        if (menuElementUIs == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(menuElementUIs.size)
            for (it in menuElementUIs) it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MenuElementUi> {
        /**
         * Argument order must mirror writeToParcel exactly; name, id, group and fontName are
         * asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel) =
            MenuElementUi(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else (0 until parcel.readInt())
                    .map { CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int) = arrayOfNulls<MenuElementUi?>(size)
    }
}
