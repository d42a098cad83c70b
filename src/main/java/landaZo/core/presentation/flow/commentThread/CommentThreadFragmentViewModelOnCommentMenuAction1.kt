/*
 * Callback that turns an isMine flag into a comment menu request. It wraps the captured comment,
 * that flag, a fixed false and the captured extraOption in CommentMenuData, then wraps that in a
 * LiveEvent on the view model's commentMenuLiveData.
 */
package landaZo.core.presentation.flow.commentThread

import kotlin.jvm.internal.Lambda
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.utils.LiveEvent

internal class CommentThreadFragmentViewModelOnCommentMenuAction1(
    private val comment: Comment,
    private val extraOption: Boolean,
    private val viewModel: CommentThreadFragmentViewModel,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override operator fun invoke(isMine: Boolean) {
        // setValue dispatches synchronously and must be called on the main thread, so this
        // callback has to run there.
        viewModel.commentMenuLiveData.setValue(
            LiveEvent<CommentMenuData>(
                CommentMenuData(
                    comment,
                    isMine,
                    false,
                    extraOption,
                ),
            ),
        )
    }
}
