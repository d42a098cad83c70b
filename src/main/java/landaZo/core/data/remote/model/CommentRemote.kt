/*
 * Holds one comment decoded from JSON by kotlinx.serialization, with nested replies of the same
 * type, snake_case keys mapped through SerialName, and defaults for keys that may be absent.
 * Equality and hashing depend on id alone.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentRemote(
    val content: List<ContentRemote>,
    val deleted: Boolean,
    val depth: Int,
    val edited: Boolean,
    @SerialName("has_next")
    val hasNext: Boolean,
    val id: String,
    val offset: Int,
    @SerialName("parent_id")
    val parentId: String?,
    val rank: RankRemote?,
    val replies: List<CommentRemote>?,
    @SerialName("replies_count")
    val repliesCount: Int,
    @SerialName("total_replies_count")
    val totalRepliesCount: Int,
    @SerialName("root_comment")
    val rootComment: String?,
    val status: String?,
    val tags: Set<String>? = null,
    val time: Double,
    @SerialName("user_id")
    val userId: String?,
    val users: Map<String, UserRemote> = emptyMap(),
    @SerialName("written_at")
    val writtenAt: Double,
    val published: Boolean,
    @SerialName("additional_data")
    val additionalData: AdditionalCommentDataRemote?,
    @SerialName("strict_mode")
    val strictMode: Boolean = false,
    val stars: Int? = null,
    val featured: Boolean? = null
) {

    /**
     * Two comments with the same id are equal even if their content, edited flag or replies
     * differ, so sets and distinct() keep only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other runtime class is rejected before the cast below.
        if (other?.javaClass != javaClass) return false
        other as CommentRemote

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes only id, matching equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
