/*
 * Models each row a conversation list can show as one sealed type, so code that renders or
 * compares rows can switch exhaustively over every kind: comments, loading placeholders,
 * show-more-replies rows, the social reviews summary, community guidelines and a community
 * question. Every row exposes a string id, which the non-comment rows either fix or default to a
 * constant. CommentItem holds state that callers change in place: repliesShownAmount,
 * isTextMinimized and replies. Only the first two of these take part in its data-class equality.
 */
package landaZo.core.presentation.model

import landaZo.common.api.model.settings.conversation.style.OWCommunityGuidelinesStyle
import landaZo.common.api.model.settings.conversation.style.OWCommunityQuestionsStyle
import landaZo.common.api.model.settings.conversation.style.OWConversationSpacing
import landaZo.core.domain.appenum.CommentContentType
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.User

sealed class ConversationItem {
    abstract val id: String

    /**
     * Equality, hashCode and copy() cover only constructor properties. Two comments that differ
     * only in their replies list still compare equal, and copy() gives the new instance an empty
     * replies list. Changing repliesShownAmount or isTextMinimized changes the hash of an instance
     * that is already stored.
     */
    data class CommentItem(
        override val id: String,
        val conversationId: String,
        val type: CommentType,
        val content: List<Content>,
        val deleted: Boolean,
        val isReported: Boolean = false,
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
        val commentContentType: CommentContentType = CommentContentType.TEXT,
        val labels: CommentLabels? = null,
        val strictMode: Boolean = false,
        var repliesShownAmount: Int = 0,
        val loadedRepliesCount: Int = 0,
        val commentMenuData: CommentMenuData? = null,
        val stars: Int? = null,
        val featured: Boolean,
        val isNewBlitzComment: Boolean = false,
        val indentMask: Int = 0,
        val isThreadHidden: Boolean = false,
        var isTextMinimized: Boolean = true
    ) : ConversationItem() {
        /**
         * A null userId matches a null currentUserId, so a viewer with no id counts as the owner
         * of a comment that has no user id.
         */
        fun isCommentOwner(currentUserId: String?): Boolean = userId == currentUserId

        fun hasAppealed(): Boolean {
            // Exact, case-sensitive match against the tag set.
            return "appeal" in tags
        }

        /**
         * Both a null and an empty parentId make the comment a root comment.
         */
        val isRootComment: Boolean
            get() = parentId.isNullOrEmpty()

        // The older conversation screen links each comment to its loaded replies (ConversationUIHelper).
        var replies: List<CommentItem> = emptyList()

        /**
         * Never actually null despite its type: with no replies it yields an empty list,
         * recomputed from replies on each read.
         */
        val repliesIds: List<String>?
            get() = replies.map { it.id }

        // As the view holders tell it: no reply shown while there are some, or the thread hidden.
        fun areRepliesHidden(): Boolean =
            repliesShownAmount == 0 && repliesCount > 0 || isThreadHidden
    }

    /**
     * Placeholder row shown while more content loads, with its own indentation and depth.
     */
    data class LoadingItem(
        override val id: String,
        val parentComment: CommentItem?,
        val depth: Int,
        val indentMask: Int
    ) : ConversationItem()

    data class ShowMoreRepliesItem(
        override val id: String,
        val depth: Int,
        val repliesCount: Int,
        val parentId: String,
        val repliesShownAmount: Int,
        val loadedRepliesCount: Int,
        val offset: Int,
        val comment: CommentItem?,
        val indentMask: Int
    ) : ConversationItem() {
        // The older conversation screen's form (ConversationUIHelper): the replies' ids are the
        // parent's, and the shown count is also what is loaded.
        constructor(
            id: String,
            depth: Int,
            repliesIds: List<String>,
            repliesCount: Int,
            parentId: String,
            repliesShownCount: Int,
            offset: Int,
            parentConversationItem: CommentItem,
        ) : this(id, depth, repliesCount, parentId, repliesShownCount, repliesShownCount, offset, parentConversationItem, parentConversationItem.indentMask)
    }

    /**
     * A single shared instance whose id is always the same.
     */
    data object SocialReviewsSummaryItem : ConversationItem() {
        override val id = "social_review_summary"
    }

    /**
     * The id defaults to a constant, so any instances built without an explicit id share that id.
     */
    data class CommunityGuidelinesItem(
        override val id: String = "community_guidelines",
        val htmlString: String,
        val brandColor: Int?,
        val style: OWCommunityGuidelinesStyle,
        val spacing: OWConversationSpacing
    ) : ConversationItem()

    /**
     * As with the guidelines row, instances built without an explicit id share the default id.
     */
    data class CommunityQuestionItem(
        override val id: String = "community_questions",
        val question: String,
        val style: OWCommunityQuestionsStyle,
        val spacing: OWConversationSpacing
    ) : ConversationItem()
}
