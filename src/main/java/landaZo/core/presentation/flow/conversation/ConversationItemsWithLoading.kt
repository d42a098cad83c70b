package landaZo.core.presentation.flow.conversation

import landaZo.core.domain.model.conversation.CommentsWindow
import landaZo.core.presentation.mapper.toConversationItem
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.utils.addUIItems

/**
 * Builds the list of [ConversationItem]s for the UI from the comments in [window], and passes them
 * through the loading items manager. Returns the initial loading items when [showInitialLoading] is set.
 */
internal suspend fun ConversationVM.conversationItemsWithLoading(
    window: CommentsWindow,
    loadingState: ConversationLoadingItemsManager.LoadingItemsState,
    showInitialLoading: Boolean
): List<ConversationItem> {
    // Returns before any mapping, so no menu data is created and the UI state stays unchanged.
    if (showInitialLoading) {
        return getInitialLoadingItems()
    }
    val conversationItems = window.comments.map { comment ->
        comment.toConversationItem(false, getOrCreateCommentMenuData(comment))
    }
    // An empty window leaves the previous UI state in place.
    if (conversationItems.isNotEmpty()) {
        _uiState.value = ConversationVM.ConversationUIState.Content
    }
    // Thread metadata and minimized-text flags are added before the loading manager processes the
    // list.
    return loadingItemsManager.processItemsWithLoading(
        items = addUIItems(
            conversationItems,
            metaByParent = window.threadMetaByParentId,
            textMinimizedMap = textMinimizedMap
        ),
    )
}
