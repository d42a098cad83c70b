/*
 * Carries a screen's navigation parameters as a Parcelable. The base args require postId and
 * conversation options, and every other field defaults to null or false, so callers set only the
 * fields they need.
 */
package landaZo.core.presentation.navigation.args

import kotlinx.parcelize.Parcelize
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.ReportReasonsInfo
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.Comment
import landaZo.core.sample.ui.base.BaseArgs

/**
 * Parcelize generates the reading and writing of every constructor property, so any field added
 * here must have a type it can write.
 */
@Parcelize
data class Arguments(
    override val postId: String,
    override val conversationOptions: ConversationOptions,
    val userActionType: UserActionEventType? = null,
    val comment: Comment? = null,
    val createCommentInfo: CreateCommentInfo? = null,
    val replyCommentInfo: ReplyCommentInfo? = null,
    val editCommentInfo: EditCommentInfo? = null,
    val reportReasonsInfo: ReportReasonsInfo? = null,
    val totalMessageCount: Int? = null,
    val openedByPublisher: Boolean = false,
    val threadCommentId: String? = null,
    val filterTabs: List<Tab>? = null,
    val selectedFilterTab: Tab.ConversationFilter? = null
) : BaseArgs
