package landaZo.core.presentation.pagination

import landaZo.core.domain.appenum.ConversationErrorType

/**
 * Paging UI contract; the main loader and the footer loader are toggled separately.
 * The older conversation screen implements it under its own names (showRefreshing,
 * showPagingProgress, showEmptyState), to which the loader calls go.
 */
internal interface PagingViewController {
    fun setLoadingVisible(show: Boolean) = showRefreshing(show)

    /** The older conversation screen hides its error view as soon as comments or the empty state are shown. */
    fun hideError() = Unit
    fun showError(conversationErrorType: ConversationErrorType)
    fun setFooterLoadingVisible(show: Boolean) = showPagingProgress(show)
    fun showPagingProgress(show: Boolean)
    fun showEmptyState()
    fun showRefreshing(show: Boolean)
}
