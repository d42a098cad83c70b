/*
 * Handles a tap on a mentioned user: it records a profile-click analytics event with a comment
 * source, then opens that user's profile screen.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import kotlinx.coroutines.CoroutineScope
import landaZo.core.data.remote.model.analytics.AnalyticsProfileSourceType

internal class OnMentionClickAction<VIEW_STATE : BaseArgs>(
    private val viewModel: BaseConversationViewModel<VIEW_STATE>,
    private val userId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The check for whether the tapped user is the current user runs first, so the analytics
        // event can mark own-profile clicks.
        val isCurrentUser = viewModel.isOwnerOfComment(userId)
        viewModel.apply {
            trackProfileClickedEvent(
                userId,
                isCurrentUser,
                AnalyticsProfileSourceType.COMMENT
            )
            navigateToSdkProfileScreen(userId)
        }
    }
}
