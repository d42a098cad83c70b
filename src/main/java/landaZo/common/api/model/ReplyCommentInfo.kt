/*
 * Parcelable data for replying to a comment: ids, creator name, reply text, optional replyToId and
 * comment level.
 */
package landaZo.common.api.model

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
