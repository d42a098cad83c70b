/*
 * A three-state read-only setting, parcelled as its constant name and restored by that name.
 */
package landaZo.common.options

import android.os.Parcel
import android.os.Parcelable

enum class ReadOnlyMode: Parcelable {
  DEFAULT,
  ENABLE,
  DISABLE;

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ReadOnlyMode> {
    override fun createFromParcel(parcel: Parcel): ReadOnlyMode {
      // valueOf throws if the stored name matches no constant, so renaming a constant breaks
      // parcels written earlier.
      return ReadOnlyMode.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ReadOnlyMode?> {
      return arrayOfNulls(size)
    }
  }
}
