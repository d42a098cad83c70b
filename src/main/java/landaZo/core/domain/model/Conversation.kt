package landaZo.core.domain.model

import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.model.config.StarRatingSummary

/**
 * A conversation's page state as the repositories keep it.
 */
data class Conversation(
    val conversationId: String,
    val commentsCount: Int,
    val hasNext: Boolean,
    val maxDepth: Int,
    var messagesCount: Int,
    val offset: Int,
    val sortBy: OWConversationSortOption?,
    val extractData: ExtractData?,
    val communityQuestion: String,
    val readOnly: Boolean,
    val reportedComments: Set<*>,
    val starRatingSummary: StarRatingSummary?,
    val tabId: String?
) {
    // The older in-memory comment cache's view of a page, read and changed in place by the older
    // use cases (conversation/GetConversationUseCase, GetConversationThreadUseCase) and ConversationPaginator.
    var commentsIds: MutableList<String> = mutableListOf()
    var commentsMapper: MutableMap<String, Comment> = mutableMapOf()
    var currentUser: User? = null
    var users: MutableMap<String, User> = mutableMapOf()
}
