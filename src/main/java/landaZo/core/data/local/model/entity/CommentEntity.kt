/*
 * Immutable record of one comment's fields, which reuses the remote model types for content, rank
 * and additional data instead of mapping them to local types.
 */
package landaZo.core.data.local.model.entity

import landaZo.core.data.remote.model.AdditionalCommentDataRemote
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.RankRemote

/**
 * As a data class, equals, hashCode and copy cover every constructor field, so two instances with
 * the same id but a different flag or timestamp compare unequal.
 */
data class CommentEntity(
    val id: String,
    val conversationId: String,
    val content: List<ContentRemote>,
    val deleted: Boolean,
    val depth: Int,
    val edited: Boolean,
    val parentId: String?,
    val rank: RankRemote,
    val rootComment: String?,
    val status: String?,
    val tags: Set<String>?,
    val time: Double,
    val userId: String?,
    val writtenAt: Double,
    val published: Boolean,
    val additionalData: AdditionalCommentDataRemote?,
    val strictMode: Boolean,
    val stars: Int?,
    val featured: Boolean?,
    val isReported: Boolean,
    val isBlitzComment: Boolean
)
