/*
 * Records a share-clicked analytics event for a comment, then publishes the link to share through
 * the view model's share LiveData.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.utils.LiveEvent

internal class ShareLinkAction<VIEW_STATE : BaseArgs>(
    private val viewModel: BaseConversationViewModel<VIEW_STATE>,
    private val comment: ConversationItem.CommentItem
) {
    suspend operator fun invoke(link: String) {
        viewModel.trackEvent(AnalyticEventType.COMMENT_SHARE_CLICKED, comment.id)
        // The link is posted exactly as given. The comment only supplies the id used for tracking.
        viewModel._shareLinkLiveData.postValue(LiveEvent(link))
    }
}
