/*
 * Maps the user action type to whether the article header is shown, and writes the result to the
 * shared LiveData.
 */
package landaZo.core.presentation.flow.comment

import androidx.lifecycle.MediatorLiveData
import landaZo.core.domain.appenum.UserActionEventType

internal class ArticleHeaderVisibilityUpdater(
    private val data: MediatorLiveData<Boolean?>,
    private val model: CommentCreationViewModel,
) {
    fun updateVisibility(type: UserActionEventType?) {
        // Assigning value directly, not posting it, means this must run on the main thread.
        data.value = when (type) {
            UserActionEventType.ADD_COMMENT -> true
            UserActionEventType.REPLY_COMMENT -> false
            UserActionEventType.EDIT_COMMENT -> {
                // When editing, the header is shown only for root comments
                val comment = model.commentRepository.getComment(model.editCommentInfo?.messageId.orEmpty())
                // Gives null, not false, when the repository has no comment for the edit id.
                comment?.isRootComment()
            }
            else -> false
        }
    }
}
