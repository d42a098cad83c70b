/*
 * Describes one action taken on a comment: its type, the comment, an optional typed payload and
 * the optional view that triggered it. Equality and hashing cover all four fields, so actions
 * fired from different views differ even when the comment and payload match.
 */
package landaZo.core.data.cache.model

import android.view.View
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

internal class CommentsAction<T>(
    val commentsActionType: CommentsActionType,
    val comment: Comment,
    val payload: T? = null,
    val sender: View? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The check uses CommentsAction<*> because the type argument is erased at runtime; actions
        // with different T are told apart only by comparing payloads.
        if (other !is CommentsAction<*>) {
            return false
        }

        val that = other

        if (commentsActionType != that.commentsActionType) {
            return false
        }
        if (comment != that.comment) {
            return false
        }
        if (payload != that.payload) {
            return false
        }
        // View does not override equals, so senders match only when they are the same view object,
        // or when both are null.
        return sender == that.sender
    }

    override fun hashCode(): Int {
        var result = commentsActionType.hashCode()
        result = 31 * result + comment.hashCode()
        // A null payload or sender adds 0, matching equals, where two nulls count as equal.
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (sender?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommentsAction(commentsActionType=$commentsActionType, comment=$comment, payload=$payload, sender=$sender)"
    }
}
