/*
 * A closed set of user actions that comment views report to a callback. Plain actions are
 * singleton objects, while actions that need context carry it: comment info for writing, editing
 * or replying, ids for reporting, a URL for guidelines, and a user id for profiles. Because the
 * class is sealed, a when over it can be exhaustive.
 */
package landaZo.common

import landaZo.common.model.CreateCommentInfo
import landaZo.common.model.EditCommentInfo
import landaZo.common.model.ReplyCommentInfo

sealed class SPViewActionCallbackType {
    data object CommentCreationDismissed : SPViewActionCallbackType()
    data object ArticleHeaderPressed : SPViewActionCallbackType()
    data class WriteCommentPressed(val createCommentInfo: CreateCommentInfo) : SPViewActionCallbackType()

    data class OpenPublisherProfile(val userId: String) : SPViewActionCallbackType()
    data class EditCommentPressed(val editCommentInfo: EditCommentInfo) : SPViewActionCallbackType()
    data class WriteReplyPressed(val replyCommentInfo: ReplyCommentInfo) : SPViewActionCallbackType()
    data object PostCommentPressed : SPViewActionCallbackType()

    data class OpenReportReasons(val messageId: String, val parentId: String) : SPViewActionCallbackType()
    data object CloseReportReasons : SPViewActionCallbackType()
    data class CommunityGuidelinesPressed(val url: String) : SPViewActionCallbackType()
    data object CommunityQuestionsPressed : SPViewActionCallbackType()

    data object CloseConversationPressed : SPViewActionCallbackType()
    /**
     * Both values are nullable, so handlers must cope with a press that has no count or comment
     * id.
     */
    data class ContentPressed(val messageCount: Int?, val commentId: String?) : SPViewActionCallbackType()
    data object ShowMoreCommentsPressed : SPViewActionCallbackType()
    data object SignUpToPostClicked : SPViewActionCallbackType()
}
