/*
 * Lists the view actions a callback can report as a sealed hierarchy, so handlers can match them
 * exhaustively. Actions without details are singleton data objects, and actions that carry details
 * are data classes compared by all their constructor fields.
 */
package landaZo.common.api.callbacks

import landaZo.common.api.model.CreateCommentInfo
import landaZo.common.api.model.EditCommentInfo
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.ReplyCommentInfo

sealed class OWViewActionCallbackType {
    data object CloseConversationPressed : OWViewActionCallbackType()

    data object ArticleHeaderPressed : OWViewActionCallbackType()

    /**
     * Both fields are nullable, so a handler must accept a press that has no message count or no
     * comment id.
     */
    data class ContentPressed(
        val messageCount: Int?,
        val commentId: String?
    ) : OWViewActionCallbackType()

    data object CommunityQuestionsPressed : OWViewActionCallbackType()

    data class CommunityGuidelinesPressed(
        val url: String
    ) : OWViewActionCallbackType()

    data object CommentSubmitted : OWViewActionCallbackType()

    data object ReviewSubmitted : OWViewActionCallbackType()

    data object CommentCreationDismissed : OWViewActionCallbackType()

    data object SignUpToPostClicked : OWViewActionCallbackType()

    data object ShowMoreCommentsPressed : OWViewActionCallbackType()

    data class WriteCommentPressed(
        val createCommentInfo: CreateCommentInfo
    ) : OWViewActionCallbackType()

    data class WriteReplyPressed(
        val replyCommentInfo: ReplyCommentInfo
    ) : OWViewActionCallbackType()

    data class EditCommentPressed(
        val editCommentInfo: EditCommentInfo
    ) : OWViewActionCallbackType()

    /**
     * Unlike the flow-level action of the same name, this one carries only a user id and no
     * Context or profile type.
     */
    data class OpenPublisherProfile(
        val userId: String
    ) : OWViewActionCallbackType()

    /**
     * Both ids are required non-null strings.
     */
    data class OpenReportReasons(
        val messageId: String,
        val parentId: String
    ) : OWViewActionCallbackType()

    data object CloseReportReasons : OWViewActionCallbackType()

    data class NavigateToMyProfile(
        val url: String
    ) : OWViewActionCallbackType()

    /**
     * Only commentId may be null, while postId and writeMode must always be given.
     */
    data class SDKCommentCalled(
        val postId: String,
        val writeMode: OWCommentCreationType,
        val commentId: String?
    ) : OWViewActionCallbackType()
}
