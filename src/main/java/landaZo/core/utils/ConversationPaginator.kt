/*
 * Tracks the paging state of one post's conversation and reports changes as PaginationEvents.
 * refresh and loadNextPage enter a loading state and call requestConversation. Results come back
 * either as a non-null Conversation set on the exposed LiveData, which becomes Success, or through
 * onError. The offset from each result sets where the next page starts.
 */
package landaZo.core.utils

import androidx.lifecycle.MutableLiveData
import kotlin.properties.Delegates
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.usecase.conversation.GetConversationUseCase
import landaZo.core.presentation.pagination.PaginationEvent
import landaZo.core.presentation.pagination.PaginationEventListener
import landaZo.core.utils.logger.OWLogger

internal class ConversationPaginator internal constructor(
    private val requestConversation: (GetConversationUseCase.InParams) -> Unit,
    private val paginationEventListener: PaginationEventListener,
    private val postId: String,
    private val isStarRatingAvailable: Boolean
) {

    sealed interface State {
        data object InitialLoading : State
        data object Refreshing : State
        data object PagingLoading : State
        data class Success(private val isEmpty: Boolean, private val isEndReached: Boolean) : State
        data class Error(
            private val errorType: ConversationErrorType,
            private val isPagingError: Boolean = false
        ) : State
    }

    private var currentOffset: Int = 0

    private var pagingErrorState: State? = null

    private val conversationLiveData: MutableLiveData<Conversation?> = MutableLiveData()

    /**
     * Logs a transition only when the state changes; states compare by value, so two equal Success
     * states log nothing.
     */
    private var currentState: State by Delegates.observable(State.InitialLoading) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            OWLogger.d("$oldValue -> $newValue", "ConversationPaginator")
        }
    }

    init {
        // Observed with no lifecycle owner, so every non-null value set on the LiveData reaches
        // handleNewData; null values are skipped.
        conversationLiveData.observeForever { data ->
            if (data != null) {
                handleNewData(data)
            }
        }
    }

    fun getConversationLiveData() = conversationLiveData

    fun refresh(params: GetConversationUseCase.InParams = generateInParams(0)) {
        // Ignored while any load is running, including the initial one, so a refresh starts only
        // from a settled Success or Error.
        if (currentState is State.Success || currentState is State.Error) {
            currentState = State.Refreshing
            paginationEventListener.onEvent(PaginationEvent.ShowLoadingProgressBar(true))
            loadPage(params)
        }
    }

    /**
     * Only starts from Success or a failed page load, so a second call during PagingLoading is ignored.
     */
    fun loadNextPage() {
        // Identity check: a retry is allowed only from the exact Error stored after a failed page
        // load, never from a full-screen Error.
        if (currentState is State.Success || currentState === pagingErrorState) {
            currentState = State.PagingLoading
            paginationEventListener.onEvent(PaginationEvent.ShowNextPageProgressBar(true))
            loadPage(generateInParams(currentOffset))
        }
    }

    fun onError(error: Throwable, conversationErrorType: ConversationErrorType) {
        OWLogger.e("Error fetching conversation: ${error.message}")
        paginationEventListener.onEvent(PaginationEvent.ShowLoadingProgressBar(false))
        // InitialLoading, Refreshing and Success become a full error with the error screen. A
        // PagingLoading failure only hides the footer spinner and is kept for retry. In an Error
        // state, only the loading bar is hidden.
        when (currentState) {
            is State.InitialLoading,
            is State.Refreshing,
            is State.Success -> {
                currentState = State.Error(conversationErrorType)
                paginationEventListener.onEvent(PaginationEvent.ShowErrorState(conversationErrorType))
            }
            is State.PagingLoading -> {
                currentState = State.Error(conversationErrorType, true)
                pagingErrorState = currentState
                paginationEventListener.onEvent(PaginationEvent.ShowNextPageProgressBar(false))
            }
            else -> {}
        }
    }

    private fun handleNewData(data: Conversation) {
        // The next loadNextPage request starts from this offset.
        currentOffset = data.offset

        val isEmpty = data.commentsIds.isEmpty()
        val isEndReached = !data.hasNext

        currentState = State.Success(isEmpty, isEndReached)

        paginationEventListener.onEvent(PaginationEvent.ShowLoadingProgressBar(false))
        paginationEventListener.onEvent(PaginationEvent.ShowNextPageProgressBar(false))
        if (isEmpty) paginationEventListener.onEvent(PaginationEvent.ShowEmptyState)
    }

    private fun loadPage(params: GetConversationUseCase.InParams) {
        requestConversation(params)
    }

    /**
     * Offset 0 marks the request as the first conversation page; offset 20 does not.
     */
    private fun generateInParams(offset: Int) = GetConversationUseCase.InParams(
        postId = postId,
        offset = offset,
        isFirstConversationPage = offset == 0,
        isStarRatingAvailable = isStarRatingAvailable
    )

    companion object
}
