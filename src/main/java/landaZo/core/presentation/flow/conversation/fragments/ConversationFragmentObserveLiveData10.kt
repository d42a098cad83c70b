/*
 * Observes one-shot comment-menu events and shows the comment action menu anchored to the
 * fragment's last anchor view, styled with the manager's theme and font. When the menu closes, the
 * close callback sends the comment's id back to the view model as a UI event.
 */
package landaZo.core.presentation.flow.conversation.fragments

import android.app.Activity
import androidx.lifecycle.Observer
import landaZo.core.domain.model.CommentMenuState
import landaZo.core.presentation.flow.conversation.ConversationUIEvent
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeId
import landaZo.core.utils.showCommentAction

internal class ConversationFragmentObserveLiveData10(
    private val fragment: ConversationFragment,
    private val context: Activity,
) : Observer<LiveEvent<CommentMenuState>> {
    override fun onChanged(liveEvent: LiveEvent<CommentMenuState>) {
        // A null content skips the menu, so nothing is shown for that emission.
        val data = liveEvent.getContentIfNotHandled()
        data?.let { state ->
            context.showCommentAction(
                fragment.lastAnchorView,
                state.actions,
                {
                    // The callback reports only the closing of the menu, keyed by the comment id
                    // from the event's state.
                    fragment.viewModel.inputs.onUIEvent(
                        ConversationUIEvent.OnCommentMenuActionClosed(state.data.commentId),
                    )
                },
                fragment.owManager.getTheme().getThemeId(context),
                fragment.owManager.ui.customizations.fontFamily.styleResId,
            )
        }
    }
}
