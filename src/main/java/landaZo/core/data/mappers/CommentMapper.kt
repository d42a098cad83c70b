/*
 * Converts comments between their network, database and domain forms. Remote comments become
 * CommentEntity rows for a given conversation, domain comments are written back as entities, and
 * entities, optionally joined with view state, user and parent name, become domain Comments. A
 * single-comment response is searched recursively for one message id and mapped straight to a
 * domain Comment without an entity in between. A missing rank becomes RankRemote(0, 0, 0) on every
 * remote path.
 */
package landaZo.core.data.mappers

import landaZo.core.data.local.model.CommentWithRelationsEntity
import landaZo.core.data.local.model.entity.CommentEntity
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.RankRemote
import landaZo.core.data.remote.model.responses.CreateUpdateCommentResponse
import landaZo.core.data.remote.model.responses.GetCommentResponse
import landaZo.core.domain.appenum.CommentContentType
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentStatus.Companion.toStringStatus
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.comment.CreateUpdateCommentStatus
import landaZo.core.utils.orDefault

/**
 * The conversation id and reported flag come from the caller, not the remote comment, and a
 * comment stored this way is never marked as a blitz comment.
 */
internal fun CommentRemote.toEntity(
    conversationId: String,
    isReported: Boolean
): CommentEntity = CommentEntity(
    id = id,
    conversationId = conversationId,
    content = content,
    deleted = deleted,
    depth = depth,
    edited = edited,
    parentId = parentId,
    rank = rank ?: RankRemote(0, 0, 0),
    rootComment = rootComment,
    status = status,
    tags = tags,
    time = time,
    userId = userId,
    writtenAt = writtenAt,
    published = published,
    additionalData = additionalData,
    strictMode = strictMode,
    stars = stars,
    featured = featured,
    isReported = isReported,
    isBlitzComment = false
)

/**
 * Status goes back to its string form and labels back into additionalData; paging and view fields
 * such as hasNext, offset, reply counts and isHide have no place on the entity and are dropped.
 */
internal fun Comment.toEntity(): CommentEntity = CommentEntity(
    id = id,
    conversationId = conversationId,
    content = content.toRemote(),
    deleted = deleted,
    depth = depth,
    edited = edited,
    parentId = parentId,
    rank = with(RemoteMapper.RankMapper) { rank.toRemote() },
    rootComment = rootComment,
    status = status.toStringStatus(),
    tags = tags,
    time = time,
    userId = userId,
    writtenAt = writtenAt,
    published = published,
    additionalData = with(RemoteMapper.CommentLabelsMapper) { labels.toRemote() },
    strictMode = strictMode,
    stars = stars,
    featured = featured,
    isReported = isReported,
    isBlitzComment = isNewBlitzComment
)

/**
 * Produces a comment with no view state: offset and reply counts are 0, hasNext and isHide are
 * false, and commentUser and parentUserName are null until the relations mapper below fills them.
 */
internal fun CommentEntity.toDomain(): Comment {
    val commentType = CommentContentType.from(content)
    return Comment(
        id = id,
        conversationId = conversationId,
        content = content.toDomain(),
        deleted = deleted,
        depth = depth,
        edited = edited,
        hasNext = false,
        offset = 0,
        parentId = parentId,
        rank = RemoteMapper.RankMapper.toDomain(rank),
        repliesCount = 0,
        totalRepliesCount = 0,
        rootComment = rootComment,
        status = CommentStatus.getCommentStatus(status),
        tags = tags.orEmpty(),
        time = time,
        userId = userId,
        commentUser = null,
        writtenAt = writtenAt,
        isHide = false,
        published = published,
        parentUserName = null,
        commentContentType = commentType,
        labels = additionalData?.labels?.let { RemoteMapper.CommentLabelsMapper.toDomain(it) },
        strictMode = strictMode,
        stars = stars,
        featured = featured.orDefault(false),
        isReported = isReported,
        isNewBlitzComment = isBlitzComment
    )
}

/**
 * Overlays view state and the joined user on the bare mapping; a null viewState falls back to the
 * same defaults, so a row without one still yields offset 0 and hasNext false.
 */
internal fun CommentWithRelationsEntity.toDomain(): Comment =
    comment.toDomain().copy(
        hasNext = viewState?.hasNext ?: false,
        offset = viewState?.nextOffset ?: 0,
        repliesCount = viewState?.repliesCount ?: 0,
        totalRepliesCount = viewState?.totalRepliesCount ?: 0,
        isHide = viewState?.isHide ?: false,
        commentUser = user?.toDomain(),
        parentUserName = parentUserName
    )

/**
 * Field-for-field copy in which only content needs converting.
 */
internal fun CreateUpdateCommentResponse.toDomain(): CreateUpdateCommentStatus =
    CreateUpdateCommentStatus(
        id = id,
        conversationId = conversationId,
        type = type,
        content = content.toDomain(),
        timestamp = timestamp,
        status = status,
        strictMode = strictMode
    )

/**
 * Returns null when messageId matches no comment anywhere in the response tree.
 */
internal fun GetCommentResponse.toDomain(messageId: String): Comment? {
    // Checks every comment at the current level before descending into replies in list order, so
    // for [A with reply X, B] a search for B returns B without visiting X.
    fun findById(list: List<CommentRemote>, id: String): CommentRemote? {
        val direct = list.firstOrNull { it.id == id }
        if (direct != null) return direct
        for (parent in list) {
            // A null replies list is skipped rather than searched.
            val children = parent.replies?.let { findById(it, id) }
            if (children != null) return children
        }
        return null
    }

    val remoteComment = findById(conversation.comments, messageId) ?: return null
    // A userId absent from the users map leaves commentUser null.
    val remoteUser = conversation.users[remoteComment.userId]
    // Unlike the entity path, paging fields come from the remote comment itself; isReported is
    // true only when reportedComments contains the comment id as a key, and isNewBlitzComment is
    // not passed.
    return Comment(
        id = remoteComment.id,
        conversationId = conversation.conversationId,
        content = remoteComment.content.toDomain(),
        deleted = remoteComment.deleted,
        depth = remoteComment.depth,
        edited = remoteComment.edited,
        hasNext = remoteComment.hasNext,
        offset = remoteComment.offset,
        parentId = remoteComment.parentId,
        rank = RemoteMapper.RankMapper.toDomain(remoteComment.rank ?: RankRemote(0, 0, 0)),
        repliesCount = remoteComment.repliesCount,
        totalRepliesCount = remoteComment.totalRepliesCount,
        rootComment = remoteComment.rootComment,
        status = CommentStatus.getCommentStatus(remoteComment.status),
        tags = remoteComment.tags.orEmpty(),
        time = remoteComment.time,
        userId = remoteComment.userId,
        writtenAt = remoteComment.writtenAt,
        isHide = false,
        published = remoteComment.published,
        commentUser = remoteUser?.toDomain(),
        parentUserName = null,
        commentContentType = CommentContentType.from(remoteComment.content),
        labels = remoteComment.additionalData?.labels?.let { RemoteMapper.CommentLabelsMapper.toDomain(it) },
        strictMode = remoteComment.strictMode,
        stars = remoteComment.stars,
        featured = remoteComment.featured ?: false,
        isReported = reportedComments?.containsKey(remoteComment.id) ?: false
    )
}
