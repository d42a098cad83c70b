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
    val messagesCount: Int,
    val offset: Int,
    val sortBy: OWConversationSortOption?,
    val extractData: ExtractData?,
    val communityQuestion: String,
    val readOnly: Boolean,
    val reportedComments: Set<*>,
    val starRatingSummary: StarRatingSummary?,
    val tabId: String?
)
