/*
 * Handles the report menu item for a comment. It logs an analytics event, then chooses a route by
 * the conversation's viewable mode and by whether report reasons are enabled. COMPONENT and
 * PART_OF_FLOW either open report reasons or fall back to a report dialog, while INDEPENDENT only
 * notifies the host through a view-action callback.
 */
package landaZo.core.presentation.base

import android.content.Context
import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.model.isPreConversation
import landaZo.common.api.model.settings.OWConversationRouteInternal
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData

internal class CommentReportMenuAction(
    private val viewModel: BaseConversationViewModel<*>,
    private val data: CommentMenuData,
    private val comment: Comment,
    private val context: Context,
    private val localeContext: Context
) : () -> Unit {

    override fun invoke() {
        viewModel.trackEvent(AnalyticEventType.COMMENT_MENU_REPORT_CLICKED, data.commentId)
        when (viewModel.conversationOptions.viewableMode) {
            OWViewableMode.COMPONENT -> {
                if (viewModel.isReportReasonsEnabled()) {
                    if (viewModel.currentViewType.isPreConversation()) {
                        // From the pre-conversation view, the report-reasons route is sent as an
                        // open-conversation event rather than opened in place.
                        viewModel._openConversationEvent.tryEmit(
                            OWConversationRouteInternal.OWReportReasonRoute(data.commentId)
                        )
                    } else {
                        viewModel.openReportReasonsScreen(data.commentId)
                    }
                } else {
                    viewModel.showReportDialog(localeContext, comment)
                }
            }
            OWViewableMode.PART_OF_FLOW -> {
                if (viewModel.isReportReasonsEnabled()) {
                    viewModel.startReportReasonsFlow(context, comment)
                } else {
                    // As in COMPONENT mode, the report dialog is the fallback when report reasons
                    // are disabled.
                    viewModel.showReportDialog(localeContext, comment)
                }
            }
            OWViewableMode.INDEPENDENT -> {
                // The callback gets an empty string as the parent id when comment.parentId is
                // null.
                viewModel.notifyViewAction(
                    OWViewActionCallbackType.OpenReportReasons(
                        data.commentId,
                        comment.parentId.orEmpty()
                    ),
                    viewModel.currentViewType
                )
            }
        }
    }
}
