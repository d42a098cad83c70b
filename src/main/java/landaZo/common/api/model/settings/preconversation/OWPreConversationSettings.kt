/*
 * A hand-written Parcelable: writeToParcel stores only the style, and CREATOR reads it back with
 * the style class's loader. It falls back to a default Regular style when the parcel holds null,
 * so a restored object always has a style.
 */
package landaZo.common.api.model.settings.preconversation

import android.os.Parcel
import android.os.Parcelable
import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle

/**
 * Settings of the pre-conversation widget: its style (Regular with two comments unless given).
 */
data class OWPreConversationSettings @JvmOverloads constructor(
    val preConversationStyle: OWPreConversationStyle = OWPreConversationStyle.Regular()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(preConversationStyle, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OWPreConversationSettings> =
            object : Parcelable.Creator<OWPreConversationSettings> {
                // The readParcelable overload that takes only a class loader is deprecated from
                // API 33, hence the suppression.
                @Suppress("DEPRECATION")
                override fun createFromParcel(parcel: Parcel) = OWPreConversationSettings(
                    parcel.readParcelable(OWPreConversationStyle::class.java.classLoader)
                        ?: OWPreConversationStyle.Regular()
                )

                // Arrays start with null entries for the framework to fill.
                override fun newArray(size: Int): Array<OWPreConversationSettings?> = arrayOfNulls(size)
            }
    }
}
