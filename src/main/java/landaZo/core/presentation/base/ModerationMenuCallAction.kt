/*
 * Builds the menu actions for a comment and publishes them, together with the menu data, as a menu
 * state event on the view model's LiveData.
 */
package landaZo.core.presentation.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.CommentMenuState
import landaZo.core.utils.LiveEvent

internal class ModerationMenuCallAction<VIEW_STATE : landaZo.core.sample.ui.BaseArgs>(
    private val viewModel: BaseConversationViewModel<VIEW_STATE>,
    private val context: Context,
    private val commentMenuData: CommentMenuData
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Actions are computed from the given context and menu data before anything is posted, so
        // the event carries both together.
        val actions = viewModel.getCommentMenuActions(context, commentMenuData)
        // postValue may be called from any thread and delivers on the main thread. If several
        // posts happen before delivery, observers get only the last one.
        viewModel.commentsMenuStateLiveData.postValue(
            LiveEvent(CommentMenuState(commentMenuData, actions))
        )
    }
}
