/*
 * Carries a reply's thread context between Android components through Parcelize; only replyToId
 * may be null.
 */
package landaZo.core.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReplyCommentInfo(
    val parentId: String,
    val conversationId: String,
    val commentCreatorName: String,
    val replyMessage: String,
    val replyToId: String?,
    val commentLevel: Int
) : Parcelable
