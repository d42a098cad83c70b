/*
 * Immutable snapshot of a conversation's paging position, counts and settings, plus optional
 * remote-model summaries for star ratings and extract data.
 */
package landaZo.core.data.local.model.entity

import landaZo.core.data.remote.model.ExtractDataRemote
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.responses.StarRatingSummaryRemote

/**
 * reportedComments is a star-projected Set, so its elements can only be read as Any?; no field has
 * a default, so every nullable one must be passed explicitly, even as null.
 */
data class ConversationEntity(
    val conversationId: String,
    val commentsCount: Int,
    val hasNext: Boolean,
    val offset: Int,
    val sortBy: OWConversationSortOption?,
    val messagesCount: Int,
    val maxDepth: Int,
    val communityQuestion: String,
    val readOnly: Boolean,
    val starRatingSummary: StarRatingSummaryRemote?,
    val extractData: ExtractDataRemote?,
    val reportedComments: Set<*>?,
    val tabId: String?
)
