package landaZo.core.presentation.mapper

import landaZo.common.api.model.settings.article.OWReadOnlyMode
import landaZo.core.ConversationOptions
import landaZo.core.domain.appenum.CommentContentType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.Conversation
import landaZo.core.presentation.flow.model.ConversationUI
import landaZo.core.presentation.flow.model.ReadOnlyData
import landaZo.core.presentation.model.CommentType
import landaZo.core.presentation.model.ConversationItem

/**
 * A comment as a list row. Deleted, reported, muted and rejected comments get their removed types; the others
 * get the type of their content, as a reply when they have a parent.
 */
internal fun Comment.toConversationItem(
    isExpanded: Boolean,
    commentMenuData: CommentMenuData?,
): ConversationItem.CommentItem = ConversationItem.CommentItem(
    id = id,
    conversationId = conversationId,
    type = commentType(),
    content = content,
    deleted = deleted,
    isReported = isReported,
    depth = depth,
    edited = edited,
    hasNext = hasNext,
    offset = offset,
    rank = rank,
    repliesCount = repliesCount,
    totalRepliesCount = totalRepliesCount,
    rootComment = rootComment,
    status = status,
    tags = tags,
    time = time,
    writtenAt = writtenAt,
    isHide = isHide,
    published = published,
    userId = userId,
    commentUser = commentUser,
    parentId = parentId,
    parentUserName = parentUserName,
    commentContentType = commentContentType,
    labels = labels,
    strictMode = strictMode,
    repliesShownAmount = repliesShownAmount,
    commentMenuData = commentMenuData,
    stars = stars,
    featured = featured,
    isNewBlitzComment = isNewBlitzComment,
    isTextMinimized = !isExpanded,
)

/**
 * The first matching check wins, so the removed states rank deleted, then reported, then muted,
 * then rejected. For example, a comment that is both deleted and reported becomes DELETED. Any
 * removed comment gets its removed type whatever its content or depth.
 */
private fun Comment.commentType(): CommentType {
    // Computed once for all the content branches below: a comment that is not a root comment takes
    // the REPLY_ form of its type.
    val reply = !isRootComment()
    return when {
        deleted -> CommentType.DELETED
        isReported -> CommentType.REPORTED
        isMuted() -> CommentType.MUTED
        isAutoRejected() -> CommentType.REJECTED
        else -> when (commentContentType) {
            // This when has no else, so every CommentContentType value needs a branch here. For
            // example, a TEXT comment with a parent becomes REPLY, and one without a parent
            // becomes STANDARD.
            CommentContentType.TEXT -> if (reply) CommentType.REPLY else CommentType.STANDARD
            CommentContentType.IMAGE -> if (reply) CommentType.REPLY_IMAGE else CommentType.STANDARD_IMAGE
            CommentContentType.TEXT_AND_IMAGE ->
                if (reply) CommentType.REPLY_TEXT_AND_IMAGE else CommentType.STANDARD_TEXT_AND_IMAGE
            CommentContentType.ANIMATION -> if (reply) CommentType.REPLY_ANIMATION else CommentType.STANDARD_ANIMATION
            CommentContentType.TEXT_AND_ANIMATION ->
                if (reply) CommentType.REPLY_TEXT_AND_ANIMATION else CommentType.STANDARD_TEXT_AND_ANIMATION
            CommentContentType.LINK_PREVIEW -> if (reply) CommentType.REPLY_LINK else CommentType.STANDARD_LINK
            CommentContentType.TEXT_AND_LINK_PREVIEW ->
                if (reply) CommentType.REPLY_TEXT_AND_LINK else CommentType.STANDARD_TEXT_AND_LINK
        }
    }
}

/**
 * The comment a row was made from (the row's content entries that are Content).
 */
internal fun ConversationItem.CommentItem.toDomain(): Comment = Comment(
    id = id,
    conversationId = conversationId,
    content = content.filterIsInstance<Content>(),
    deleted = deleted,
    isReported = isReported,
    isTextMinimized = isTextMinimized,
    depth = depth,
    edited = edited,
    hasNext = hasNext,
    offset = offset,
    rank = rank,
    repliesCount = repliesCount,
    totalRepliesCount = totalRepliesCount,
    rootComment = rootComment,
    status = status,
    tags = tags,
    time = time,
    writtenAt = writtenAt,
    isHide = isHide,
    published = published,
    userId = userId,
    commentUser = commentUser,
    parentId = parentId,
    parentUserName = parentUserName,
    isNewBlitzComment = isNewBlitzComment,
    commentContentType = commentContentType,
    labels = labels,
    strictMode = strictMode,
    stars = stars,
    featured = featured,
).also { it.repliesShownAmount = repliesShownAmount }

/**
 * The article's read-only setting overrides the server's unless it is SERVER.
 */
internal fun Conversation.toUiModel(conversationOptions: ConversationOptions): ConversationUI = ConversationUI(
    conversationId = conversationId,
    messagesCount = messagesCount,
    extraData = extractData,
    readOnlyData = ReadOnlyData(
        isReadOnly = when (conversationOptions.articleSettings?.additionalSettings?.readOnlyMode) {
            // An article setting of ENABLE makes the conversation read-only even when the server
            // says otherwise, and DISABLE makes it writable. SERVER, or a null because there are
            // no article or additional settings, falls to the else branch and keeps the
            // conversation's own readOnly.
            OWReadOnlyMode.ENABLE -> true
            OWReadOnlyMode.DISABLE -> false
            else -> readOnly
        },
        isConversationEmpty = messagesCount == 0,
    ),
    sortBy = sortBy,
    tabId = tabId,
)
