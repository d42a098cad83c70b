/*
 * Bundles the settings for four SDK screens into one Parcelable by writing each part into the same
 * parcel in a fixed order. The Creator reads the parts back in that same order, so writeToParcel
 * and createFromParcel must change together. Reordering, adding or removing a part on one side
 * only would misread the parcel.
 */
package landaZo.common.api.model.settings

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import landaZo.common.api.model.settings.commentcreation.OWCommentCreationSettings
import landaZo.common.api.model.settings.commentthread.OWCommentThreadSettings
import landaZo.common.api.model.settings.conversation.OWConversationSettings
import landaZo.common.api.model.settings.preconversation.OWPreConversationSettings

data class OWAdditionalSettings(
    var preConversationSettings: OWPreConversationSettings = OWPreConversationSettings(),
    var conversationSettings: OWConversationSettings = OWConversationSettings(),
    var commentThreadSettings: OWCommentThreadSettings = OWCommentThreadSettings(),
    var commentCreationSettings: OWCommentCreationSettings = OWCommentCreationSettings()
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each nested object writes its own fields inline, with no class name or length prefix. The
     * reader therefore has to know the exact type at each position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        preConversationSettings.writeToParcel(parcel, flags)
        conversationSettings.writeToParcel(parcel, flags)
        commentThreadSettings.writeToParcel(parcel, flags)
        commentCreationSettings.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<OWAdditionalSettings> {
        /**
         * The first part is read through its class's CREATOR and the others through the parcelize
         * creator lookup. Each call reads the next part in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) =
            OWAdditionalSettings(
                OWPreConversationSettings.CREATOR.createFromParcel(parcel),
                parcelableCreator<OWConversationSettings>().createFromParcel(parcel),
                parcelableCreator<OWCommentThreadSettings>().createFromParcel(parcel),
                parcelableCreator<OWCommentCreationSettings>().createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<OWAdditionalSettings>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OWAdditionalSettings> = Creator()
    }
}
