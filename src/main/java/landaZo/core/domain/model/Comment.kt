/*
 * Models one conversation comment and keeps it movable between Android components by writing and
 * reading its fields by hand through a Parcel. Its identity is its id alone, so equality, hashing
 * and set membership ignore every other field. Predicates on status, ownership and parent link
 * drive moderation and thread display. Two extension functions turn a comment into the edit and
 * reply request objects. Screen state lives in body properties that parceling and copying do not
 * carry.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import landaZo.core.domain.appenum.CommentContentType
import landaZo.core.domain.appenum.CommentStatus
import landaZo.common.internal.helpers.isNonEmpty
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo

data class Comment(
    val id: String,
    /**
     * Belongs to conversation's part
     */
    val conversationId: String,
    val content: List<Content>,
    val deleted: Boolean,
    /**
     *  Indicates if comment reported by the current user
     */
    val isReported: Boolean = false,
    /**
     * Indicates comment text content is minimized (not ui)
     */
    val isTextMinimized: Boolean = true,
    val depth: Int,
    val edited: Boolean,
    val hasNext: Boolean,
    val offset: Int,
    val rank: Rank,
    val repliesCount: Int = 0,
    val totalRepliesCount: Int = 0,
    val rootComment: String?,
    val status: CommentStatus,
    val tags: Set<String>,
    val time: Double,
    val writtenAt: Double,
    val isHide: Boolean = false,
    val published: Boolean,
    val userId: String?,
    val commentUser: User? = null,
    val parentId: String?,
    val parentUserName: String? = null,
    // blitz
    var isNewBlitzComment: Boolean = false,
    val commentContentType: CommentContentType = CommentContentType.TEXT,
    val labels: CommentLabels? = null,
    val strictMode: Boolean = false,
    val stars: Int? = null,
    val featured: Boolean = false
) : Parcelable {

    // Kept outside the constructor, so it is not parceled, copied or compared
    var repliesShownAmount: Int = 0

    /**
     * A comment with no attached user counts as not muted.
     */
    fun isMuted(): Boolean = commentUser?.isMuted ?: false

    /**
     * Equality uses only the id: two instances with the same id but different content or status
     * are equal, so collections treat an updated copy as the same comment.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        else -> id == (other as Comment).id
    }

    /**
     * Hashes the id alone, matching equals so that equal comments land in the same hash bucket.
     */
    override fun hashCode() = id.hashCode()

    fun isAutoRejected() = status == CommentStatus.Reject

    /**
     * Both a null and an empty parentId mark a top-level comment.
     */
    fun isRootComment(): Boolean {
        return parentId.isNullOrEmpty()
    }

    /**
     * When userId and currentUserId are both null, this returns true.
     */
    fun isCommentOwner(currentUserId: String?): Boolean {
        return userId == currentUserId
    }

    /**
     * True only for another user's comment that is either Pending or RequireApproval and not yet
     * published, or blocked, or rejected. For example, a Pending comment that is already published
     * gives false unless its status is also blocked.
     */
    fun isNotOwnCommentWithModerationStatus(currentUserId: String?): Boolean = !isCommentOwner(currentUserId) &&
        ((
            (status == CommentStatus.Pending || status == CommentStatus.RequireApproval) &&
                !published
            ) ||
            status.isBlocked ||
            status == CommentStatus.Reject)

    fun hasAppealed(): Boolean = tags.contains("appeal")

    /**
     * Zero means the parceled form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every value is written in a fixed order that createFromParcel reads back one for one.
     * Adding, removing or reordering a field on one side without the other shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(conversationId)
        // Writes the list size first so the reader knows how many Content entries follow.
        parcel.writeInt(content.size)
        content.forEach { it.writeToParcel(parcel, flags) }
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeInt(if (isReported) 1 else 0)
        parcel.writeInt(if (isTextMinimized) 1 else 0)
        parcel.writeInt(depth)
        parcel.writeInt(if (edited) 1 else 0)
        parcel.writeInt(if (hasNext) 1 else 0)
        parcel.writeInt(offset)
        rank.writeToParcel(parcel, flags)
        parcel.writeInt(repliesCount)
        parcel.writeInt(totalRepliesCount)
        parcel.writeString(rootComment)
        status.writeToParcel(parcel, flags)
        parcel.writeInt(tags.size)
        tags.forEach { parcel.writeString(it) }
        parcel.writeDouble(time)
        parcel.writeDouble(writtenAt)
        parcel.writeInt(if (isHide) 1 else 0)
        parcel.writeInt(if (published) 1 else 0)
        parcel.writeString(userId)
        // A 0 or 1 presence flag comes before the optional user, so the reader knows whether user
        // data follows.
        if (commentUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            commentUser.writeToParcel(parcel, flags)
        }
        parcel.writeString(parentId)
        parcel.writeString(parentUserName)
        parcel.writeInt(if (isNewBlitzComment) 1 else 0)
        commentContentType.writeToParcel(parcel, flags)
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            labels.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (strictMode) 1 else 0)
        // Stars use a presence flag too: stars = 5 writes 1 and then 5, while null writes only 0.
        if (stars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stars)
        }
        parcel.writeInt(if (featured) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        /**
         * id and conversationId must be non-null in the parcel, or the !! throws. After reading,
         * the body properties fall back to their defaults, except hide, which is set again from
         * isHide.
         */
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                id = parcel.readString()!!,
                conversationId = parcel.readString()!!,
                content = List(parcel.readInt()) { Content.CREATOR.createFromParcel(parcel) },
                deleted = parcel.readInt() != 0,
                isReported = parcel.readInt() != 0,
                isTextMinimized = parcel.readInt() != 0,
                depth = parcel.readInt(),
                edited = parcel.readInt() != 0,
                hasNext = parcel.readInt() != 0,
                offset = parcel.readInt(),
                rank = Rank.CREATOR.createFromParcel(parcel),
                repliesCount = parcel.readInt(),
                totalRepliesCount = parcel.readInt(),
                rootComment = parcel.readString(),
                status = parcelableCreator<CommentStatus>().createFromParcel(parcel),
                tags = mutableSetOf<String?>().apply {
                    // Reads the count written by writeToParcel, then that many strings. The source
                    // was a set, so no duplicates arrive.
                    repeat(parcel.readInt()) {
                        add(parcel.readString())
                    }
                } as Set<String>,
                time = parcel.readDouble(),
                writtenAt = parcel.readDouble(),
                isHide = parcel.readInt() != 0,
                published = parcel.readInt() != 0,
                userId = parcel.readString(),
                commentUser = if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel),
                parentId = parcel.readString(),
                parentUserName = parcel.readString(),
                isNewBlitzComment = parcel.readInt() != 0,
                commentContentType = CommentContentType.CREATOR.createFromParcel(parcel),
                labels = if (parcel.readInt() == 0) null else parcelableCreator<CommentLabels>().createFromParcel(parcel),
                strictMode = parcel.readInt() != 0,
                stars = if (parcel.readInt() != 0) parcel.readInt() else null,
                featured = parcel.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator. The array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }

        /** The older conversation list's first row, which holds the full-conversation banner (no comment of the post). */
        val FULL_CONV_AD_MARKER = Comment(
            id = "full_conv_ad_marker", conversationId = "", content = emptyList(), deleted = false, depth = 0,
            edited = false, hasNext = false, offset = 0, rank = Rank(0, 0, 0), rootComment = null,
            status = CommentStatus.Approved, tags = emptySet(), time = 0.0, writtenAt = 0.0, published = true,
            userId = null, parentId = null,
        )
    }

    // The older comment-thread screen's in-memory state, kept outside the constructor like
    // repliesShownAmount: the linked parent, whether the row is hidden, whether it is a "view more
    // replies" row, how many of its replies are loaded, and (on the older conversation screen) their ids.
    var parent: Comment? = null
    /**
     * Starts from the parceled isHide but can change later without changing isHide, and copies or
     * equality checks do not see it.
     */
    var hide: Boolean = isHide
    var isViewMoreRepliesType: Boolean = false
    var alreadyLoadedCommentRepliesSize: Int = 0
    var repliesIds: List<String>? = null
}

/**
 * Carries the fields an edit request needs. The comment's id becomes messageId.
 */
fun Comment.getEditCommentInfo(): EditCommentInfo = EditCommentInfo(
    labels = this.labels,
    content = this.content,
    messageId = this.id,
    stars = this.stars,
    status = this.status
)

/**
 * A reply always attaches to the thread root: rootComment when present, otherwise this comment's
 * own id. replyToId is set only when this comment is itself a reply, meaning its parentId passes
 * isNonEmpty. commentLevel is one deeper: depth 0 gives 1. When there is no user or no text part,
 * the name and message become empty strings.
 */
fun Comment.getReplyCommentInfo(): ReplyCommentInfo =
    ReplyCommentInfo(
        parentId = rootComment ?: id,
        conversationId = this.conversationId,
        commentCreatorName = this.commentUser?.displayName ?: "",
        // first content part that carries text
        replyMessage = content.firstOrNull { it.text != null }?.text ?: "",
        replyToId = if (parentId.isNonEmpty()) id else null,
        commentLevel = depth.plus(1)
    )
