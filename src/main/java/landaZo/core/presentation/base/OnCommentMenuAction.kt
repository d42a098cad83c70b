/*
 * Prepares the action list for a comment's menu from the context and menu data, then emits it as a
 * CommentMenuState event through the view model.
 */
package landaZo.core.presentation.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.CommentMenuState
import landaZo.core.utils.LiveEvent

internal class OnCommentMenuAction<VIEW_STATE : landaZo.core.sample.ui.BaseArgs>(
    private val viewModel: BaseConversationViewModel<VIEW_STATE>,
    private val context: Context,
    private val commentMenuData: CommentMenuData
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The list depends on both the context and the menu data, and it is finished before the
        // state is posted.
        val actions = viewModel.getCommentMenuActions(context, commentMenuData)
        // Uses postValue, so this can run off the main thread. Rapid repeated posts collapse to
        // the latest one before observers see it.
        viewModel.commentsMenuStateLiveData.postValue(
            LiveEvent(CommentMenuState(commentMenuData, actions))
        )
    }
}
