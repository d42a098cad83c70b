/*
 * Defines the events a paginated list sends to its UI and routes each one to a single
 * PagingViewController call: the main loading bar, the next-page footer spinner, the empty state
 * or an error.
 */
package landaZo.core.presentation.pagination

import landaZo.core.domain.appenum.ConversationErrorType

sealed class PaginationEvent {
    data class ShowLoadingProgressBar(val show: Boolean) : PaginationEvent()
    data class ShowNextPageProgressBar(val show: Boolean) : PaginationEvent()
    data object ShowEmptyState : PaginationEvent()
    data class ShowErrorState(
        val conversationErrorType: ConversationErrorType,
    ) : PaginationEvent()

    /** Hands this event to its call on [controller]. */
    internal fun handle(controller: PagingViewController) = when (this) {
        is ShowLoadingProgressBar -> controller.setLoadingVisible(show)
        is ShowNextPageProgressBar -> controller.setFooterLoadingVisible(show)
        /**
         * ShowEmptyState is a single object, so it is matched by equality rather than by a type
         * check.
         */
        ShowEmptyState -> controller.showEmptyState()
        is ShowErrorState -> controller.showError(conversationErrorType)
    }
}
