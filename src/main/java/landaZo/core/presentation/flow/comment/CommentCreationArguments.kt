/*
 * Carries a post id, conversation options, creation type and thread flag for comment creation
 * through an Android Parcel, writing and reading fields in one fixed order.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import landaZo.common.api.model.OWCommentCreationType
import landaZo.core.ConversationOptions
import landaZo.core.sample.ui.BaseArgs

data class CommentCreationArguments(
    override val postId: String,
    override val conversationOptions: ConversationOptions,
    val creationType: OWCommentCreationType,
    val isThread: Boolean = false
) : BaseArgs {

    /**
     * Field order must match createFromParcel; options are written inline with no null marker, so
     * reading calls their creator directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        conversationOptions.writeToParcel(parcel, flags)
        parcel.writeParcelable(creationType, flags)
        // The flag travels as 1 or 0 and reads back true for any nonzero value.
        parcel.writeInt(if (isThread) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommentCreationArguments> {
        /**
         * The non-null assertions throw if the post id or creation type reads back null.
         */
        override fun createFromParcel(parcel: Parcel): CommentCreationArguments =
            CommentCreationArguments(
                parcel.readString()!!,
                parcelableCreator<ConversationOptions>().createFromParcel(parcel),
                parcel.readParcelable(CommentCreationArguments::class.java.classLoader)!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<CommentCreationArguments?> =
            arrayOfNulls(size)
    }
}
