/*
 * Declares what a conversation view model exposes to its screen, on top of the base conversation
 * outputs. Header rows, conversation rows, UI state and one-off events such as hiding the keyboard
 * or a filter-tab click come as flows, while login status and sort options come as LiveData.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.common.internal.model.LoginStatus
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.appenum.Tab
import landaZo.core.presentation.base.BaseConversationVMOutputsContract
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.presentation.model.ConversationItem

internal interface ConversationVMOutputsContract : BaseConversationVMOutputsContract {
    val headerItems: Flow<List<ConversationItem>>
    val conversationItems: Flow<List<ConversationItem>>
    val uiState: StateFlow<ConversationVM.ConversationUIState>
    /**
     * Emits Unit because the event is only a signal and carries no data.
     */
    val hideKeyboardEventFlow: SharedFlow<Unit>
    val loginStatusLiveData: LiveData<LoginStatus>
    val clickOnFilterTabFlowEvent: SharedFlow<Tab.ConversationFilter>
    /**
     * Pairs the sort options on offer with the selected one; either side may be null.
     */
    val sortOptionsToSelectedOptionLiveData: LiveData<Pair<List<OWConversationSortOption>?, OWConversationSortOption?>>
    val floatingCommentCreationArgsState: SharedFlow<CommentCreationArguments>
}
