/*
 * Carries the report-reasons screen's arguments in a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order: post id, conversation options, screen
 * state name, message id, thread flag, optional reasons list, parent comment id, admin flag. The
 * platform rebuilds the object through the companion CREATOR.
 */
package landaZo.core.presentation.flow.reportreasons.extras

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import landaZo.core.ConversationOptions
import landaZo.core.presentation.flow.reportreasons.models.ReportReason
import landaZo.core.presentation.flow.reportreasons.state.ReportScreenState
import landaZo.core.sample.ui.BaseArgs

internal data class ReportReasonsArgs(
    override val postId: String,
    override val conversationOptions: ConversationOptions,
    val reportScreenState: ReportScreenState,
    val messageId: String,
    val isThread: Boolean,
    val reportReasons: List<ReportReason>? = null,
    val parentCommentId: String? = null,
    val isAdmin: Boolean = false
) : BaseArgs {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        conversationOptions.writeToParcel(parcel, flags)
        // The state is stored as its constant's name and restored with valueOf, which throws if no
        // constant has that name.
        parcel.writeString(reportScreenState.name)
        parcel.writeString(messageId)
        // Booleans travel as ints, written as 1 or 0; reading treats any non-zero value as true.
        parcel.writeInt(if (isThread) 1 else 0)
        // A presence flag comes first so null and empty stay distinct. Null writes 0. An empty
        // list writes 1 then size 0. Two reasons write 1, 2, then each reason.
        if (reportReasons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reportReasons.size)
            reportReasons.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The parent id may be null, so it is read back with readString and no non-null assertion.
        parcel.writeString(parentCommentId)
        parcel.writeInt(if (isAdmin) 1 else 0)
    }

    internal class Creator : Parcelable.Creator<ReportReasonsArgs> {
        override fun createFromParcel(parcel: Parcel): ReportReasonsArgs {
            return ReportReasonsArgs(
                postId = parcel.readString()!!,
                conversationOptions = parcelableCreator<ConversationOptions>().createFromParcel(parcel),
                reportScreenState = ReportScreenState.valueOf(parcel.readString()!!),
                messageId = parcel.readString()!!,
                isThread = parcel.readInt() != 0,

                reportReasons = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count written before the items sizes the list, and exactly that many
                    // reasons are read.
                    val count = parcel.readInt()
                    ArrayList<ReportReason>(count).apply {
                        repeat(count) {
                            add(ReportReason.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parentCommentId = parcel.readString(),
                isAdmin = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ReportReasonsArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportReasonsArgs> = Creator()
    }

    /** The older screens' name for the reported comment's id. */
    val commentId: String get() = messageId

    /** The older screens' name for the report screen's state. */
    val screenState: ReportScreenState get() = reportScreenState
}
