/*
 * Converts conversation data among the read response, the stored ConversationEntity and the domain
 * Conversation. Only the response-to-domain path fills the comment ids, comments, current user and
 * users. The entity mappings carry just the summary fields, so those members do not survive a
 * round trip through ConversationEntity. Star rating summaries go through RemoteMapper in both
 * directions.
 */
package landaZo.core.data.mappers

import landaZo.core.data.local.model.entity.ConversationEntity
import landaZo.core.data.remote.model.ExtractDataRemote
import landaZo.core.data.remote.model.responses.ReadConversationResponse
import landaZo.core.data.remote.model.responses.StarRatingSummaryRemote
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData

/**
 * commentsCount is the number of comments in this response page, not messagesCount. A null
 * reported-comments map gives an empty set.
 */
internal fun ReadConversationResponse.toDomain(tabId: String?): Conversation = Conversation(
    conversationId = conversation.conversationId,
    commentsCount = conversation.comments.size,
    hasNext = conversation.hasNext,
    maxDepth = conversation.maxDepth,
    messagesCount = conversation.messagesCount,
    offset = conversation.offset,
    sortBy = conversation.sortBy,
    extractData = extractData?.let { extractData -> extractData.toDomain() },
    communityQuestion = conversation.communityQuestion,
    readOnly = conversation.readOnly,
    reportedComments = reportedComments?.keys.orEmpty(),
    starRatingSummary = conversation.starRatingSummary?.let { summary -> with(RemoteMapper) { summary.toDomain() } },
    tabId = tabId
).apply {
    // The older in-memory cache's page members, which the older use cases read
    commentsIds = conversation.comments.mapTo(mutableListOf()) { it.id }
    // Keyed by comment id, so a repeated id keeps the last comment. Each comment is mapped with
    // its conversation id through RemoteMapper.CommentMapper.
    commentsMapper = conversation.comments.associateTo(mutableMapOf()) {
        it.id to RemoteMapper.CommentMapper.toDomainWithUser(conversation.conversationId, it)
    }
    currentUser = user?.toDomain()
    users = conversation.users.mapValuesTo(mutableMapOf()) { it.value.toDomain() }
}

/**
 * Uses the extract data and star rating summary passed in rather than reading them from the
 * response. It keeps reportedComments null when the response has none, unlike the domain mapping.
 */
internal fun ReadConversationResponse.toEntity(
    extractData: ExtractDataRemote?,
    starRatingSummary: StarRatingSummaryRemote?,
    tabId: String?
): ConversationEntity = ConversationEntity(
    conversationId = conversation.conversationId,
    commentsCount = conversation.comments.size,
    hasNext = conversation.hasNext,
    offset = conversation.offset,
    sortBy = conversation.sortBy,
    messagesCount = conversation.messagesCount,
    maxDepth = conversation.maxDepth,
    communityQuestion = conversation.communityQuestion,
    readOnly = conversation.readOnly,
    starRatingSummary = starRatingSummary,
    extractData = extractData,
    reportedComments = reportedComments?.keys,
    tabId = tabId
)

/**
 * Drops the comment and user members set by the response mapping, since none of them are passed to
 * the entity.
 */
internal fun Conversation.toEntity() = ConversationEntity(
    conversationId = conversationId,
    commentsCount = commentsCount,
    hasNext = hasNext,
    offset = offset,
    sortBy = sortBy,
    messagesCount = messagesCount,
    maxDepth = maxDepth,
    communityQuestion = communityQuestion,
    readOnly = readOnly,
    starRatingSummary = starRatingSummary?.let { summary -> with(RemoteMapper) { summary.toRemote() } },
    extractData = extractData?.toRemote(),
    reportedComments = reportedComments,
    tabId = tabId
)

internal fun ExtractData.toRemote(): ExtractDataRemote = ExtractDataRemote(
    description = this.description,
    height = this.height,
    thumbnailUrl = this.thumbnailUrl,
    title = this.title,
    url = this.url,
    width = this.width
)

// Any missing field makes the whole extract data unusable
internal fun ExtractDataRemote.toDomain(): ExtractData? = try {
    // Each !! throws NullPointerException on a null field, and the catch turns that into null, so
    // one missing value discards all six.
    ExtractData(
        description = this.description!!,
        height = this.height!!,
        thumbnailUrl = this.thumbnailUrl!!,
        title = this.title!!,
        url = this.url!!,
        width = this.width!!,
    )
} catch (exception: Exception) {
    null
}

/**
 * A null stored reportedComments becomes an empty set, matching the response mapping.
 */
internal fun ConversationEntity.toDomain(): Conversation = Conversation(
    conversationId = conversationId,
    commentsCount = commentsCount,
    hasNext = hasNext,
    maxDepth = maxDepth,
    messagesCount = messagesCount,
    offset = offset,
    sortBy = sortBy,
    extractData = extractData?.toDomain(),
    communityQuestion = communityQuestion,
    readOnly = readOnly,
    reportedComments = reportedComments?.toSet().orEmpty(),
    starRatingSummary = starRatingSummary?.let { summary -> with(RemoteMapper) { summary.toDomain() } },
    tabId = tabId,
)
