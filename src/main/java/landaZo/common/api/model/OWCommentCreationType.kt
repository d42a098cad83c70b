package landaZo.common.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the comment creation screen writes: a new comment, a reply, an edit, or nothing yet.
 */
sealed class OWCommentCreationType : Parcelable {
    @Parcelize
    data object Comment : OWCommentCreationType()

    @Parcelize
    data class ReplyTo(val commentId: String) : OWCommentCreationType()

    @Parcelize
    data class Edit(val commentId: String) : OWCommentCreationType()

    @Parcelize
    data object None : OWCommentCreationType()
}
