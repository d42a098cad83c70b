/*
 * Lists what a comment thread view model exposes on top of the base conversation contract: its
 * items as a flow, comment-creation arguments as a shared flow, and error and refresh-stop signals
 * as LiveData.
 */
package landaZo.core.presentation.flow.commentThread

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import landaZo.core.presentation.base.BaseConversationVMOutputsContract
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.presentation.model.ConversationItem

internal interface CommentThreadVMOutputsContract : BaseConversationVMOutputsContract {
    val conversationItems: Flow<List<ConversationItem>>
    val floatingCommentCreationArgsState: SharedFlow<CommentCreationArguments>
    val showError: LiveData<Boolean>
    /**
     * A `Unit` value carries no data, so each emission only signals an event.
     */
    val stopRefresh: LiveData<Unit>
}
