package landaZo.core.presentation.flow.commentThread

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import landaZo.core.presentation.base.BaseConversationVMOutputsContract
import landaZo.core.presentation.model.ConversationItem

/**
 * Extends the base conversation outputs, so implementers must supply these members as well as
 * everything declared there.
 */
internal interface CommentThreadVMOutputsContract : BaseConversationVMOutputsContract {
    val conversationItems: Flow<PagingData<ConversationItem>>
    val floatingCommentCreationArgsState: SharedFlow<CommentCreationArgs?>
    val showError: LiveData<ShowErrorEvent?>
    val stopRefresh: LiveData<Unit?>
}
