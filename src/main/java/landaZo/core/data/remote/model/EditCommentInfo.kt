package landaZo.core.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.Content

/**
 * The comment that the creation screen edits: its id, content, labels, star rating and status.
 */
@Parcelize
data class EditCommentInfo(
    val labels: CommentLabels? = null,
    val content: List<Content>,
    val messageId: String,
    val stars: Int? = null,
    val status: CommentStatus = CommentStatus.Unknown
) : Parcelable
