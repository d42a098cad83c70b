/*
 * Holds optional color and font choices for comment action buttons and makes them Parcelable. Each
 * field is written as an int flag, 0 for null and 1 for present, then the enum name only when
 * present. The parcel constructor reads that same sequence back in the same order.
 */
package landaZo.common.options.customizations

import android.os.Parcel
import android.os.Parcelable
import landaZo.common.api.model.customizations.CommentActionsButtonsColor
import landaZo.common.api.model.customizations.CommentActionsButtonsFont

data class CommentActionsCustomizations(
    val commentActionsButtonsColor: CommentActionsButtonsColor? = null,
    val commentActionsButtonsFont: CommentActionsButtonsFont? = null
) : Parcelable {

  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readString().let {
        CommentActionsButtonsColor.valueOf(it!!)
      },
      if (parcel.readInt() == 0) null else parcel.readString().let {
        CommentActionsButtonsFont.valueOf(it!!)
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {

    // For example, a null color writes only 0, while BRAND_COLOR writes 1 then "BRAND_COLOR".
    commentActionsButtonsColor.let {
      if(it == null){
        parcel.writeInt(0)
      }
      else{
        parcel.writeInt(1)
        parcel.writeString(it.name)
      }
    }

    // Font is written after color to match the read order in the parcel constructor.
    commentActionsButtonsFont.let {
      if(it == null){
        parcel.writeInt(0)
      }
      else{
        parcel.writeInt(1)
        parcel.writeString(it.name)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CommentActionsCustomizations> {
    override fun createFromParcel(parcel: Parcel): CommentActionsCustomizations {
      return CommentActionsCustomizations(parcel)
    }

    override fun newArray(size: Int): Array<CommentActionsCustomizations?> {
      return arrayOfNulls(size)
    }
  }
}
