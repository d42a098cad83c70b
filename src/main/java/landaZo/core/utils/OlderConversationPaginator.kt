package landaZo.core.utils

import androidx.lifecycle.MutableLiveData
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.utils.logger.OWLogger

/**
 * The older conversation screen's paginator (ConversationFragmentViewModel): page requests go to the
 * screen's reader for its spot, and the pages it is handed are published to the screen.
 */
@Suppress("UnusedPrivateMember")
internal class OlderConversationPaginator(
    private val conversationOptions: ConversationOptions,
    private val requestConversation: (GetConversationUseCase.InParams) -> Unit,
    val paginatedConversationLiveData: MutableLiveData<Conversation>,
) {
    private var spotId: String? = null

    fun setSpotId(spotId: String) {
        this.spotId = spotId
    }

    fun loadNewPage(params: GetConversationUseCase.InParams) = requestConversation(params)

    // Requests run on the view model's scope, which ends them; the paginator keeps no calls of its own to cancel.
    fun cancelPagination() = Unit

    fun cancelAllCalls() = cancelPagination()

    fun onErrorHandleCallback(error: Throwable, errorType: ConversationErrorType) {
        OWLogger.e("Error fetching conversation ($errorType): ${error.message}")
    }
}
