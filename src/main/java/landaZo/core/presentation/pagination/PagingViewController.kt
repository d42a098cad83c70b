package landaZo.core.presentation.pagination

import landaZo.core.domain.appenum.ConversationErrorType

/**
 * Paging UI contract; the main loader and the footer loader are toggled separately.
 */
internal interface PagingViewController {
    fun setLoadingVisible(show: Boolean)
    fun hideError()
    fun showError(conversationErrorType: ConversationErrorType)
    fun setFooterLoadingVisible(show: Boolean)
}
