/*
 * Handles a tap on a comment's author by recording a profile-click analytics event and then
 * opening that author's profile, marked as the viewer's own when isOwnerOfComment says so.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import android.content.Context

import landaZo.core.data.remote.model.analytics.AnalyticsProfileSourceType
import landaZo.core.presentation.model.ConversationItem

internal suspend fun <ARGS : BaseArgs> BaseConversationViewModel<ARGS>.onUserClick(
    comment: ConversationItem.CommentItem,
    context: Context
) {
    // A null userId is checked as an empty string, but the raw nullable id is passed on to
    // tracking and navigation.
    val isOwnerOfComment = isOwnerOfComment(comment.userId.orEmpty())
    trackProfileClickedEvent(
        commentUserId = comment.userId,
        isOwner = isOwnerOfComment,
        source = AnalyticsProfileSourceType.COMMENT
    )

    openProfilePage(
        context,
        commentUserId = comment.userId,
        ssoPrimaryKey = comment.commentUser?.ssoPrimaryKey,
        isMyProfile = isOwnerOfComment
    )
}
