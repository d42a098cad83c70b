/*
 * Maps moderation status strings to enum constants and back, and groups the constants into
 * approved and blocked sets.
 */
package landaZo.core.domain.appenum

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.core.utils.logger.OWLogger

@Parcelize
enum class CommentStatus : Parcelable {
    ApproveAll,
    ForceApproveAll,
    PublishAndModerate,
    RequireApproval,
    BlockAll,
    ForceBlockAll,
    Approved,
    Blocked,
    Pending,
    Deleted,
    Processing,
    Reject,
    Unknown;

    /**
     * PublishAndModerate counts as approved. RequireApproval, Pending, Processing, Reject, Deleted
     * and Unknown are neither approved nor blocked.
     */
    val isApproved: Boolean
        get() = this == Approved
                || this == ApproveAll
                || this == ForceApproveAll
                || this == PublishAndModerate

    val isBlocked: Boolean
        get() = this == Blocked
                || this == BlockAll
                || this == ForceBlockAll

    companion object {
        fun getCommentStatus(from: String?): CommentStatus {
            // Matching is exact and case-sensitive: null, "Approved" or any other unlisted string
            // logs a warning and yields Unknown.
            return when (from) {
                "approve_all" -> ApproveAll
                "force_approve_all" -> ForceApproveAll
                "publish_and_moderate" -> PublishAndModerate
                "require_approval" -> RequireApproval
                "block_all" -> BlockAll
                "force_block_all" -> ForceBlockAll
                "approved" -> Approved
                "blocked" -> Blocked
                "pending" -> Pending
                "deleted" -> Deleted
                "processing" -> Processing
                "reject" -> Reject
                else -> {
                    OWLogger.w("Unknown comment status: $from", tag = "CommentStatus")
                    Unknown
                }
            }
        }

        /**
         * Declared inside the companion, so callers outside the enum must import it from
         * CommentStatus.Companion.
         */
        fun CommentStatus.toStringStatus(): String {
            return when (this) {
                ApproveAll -> "approve_all"
                Approved -> "approved"
                ForceApproveAll -> "force_approve_all"
                BlockAll -> "block_all"
                ForceBlockAll -> "force_block_all"
                Blocked -> "blocked"
                Pending -> "pending"
                Deleted -> "deleted"
                // getCommentStatus does not parse "unknown", so Unknown round-trips to Unknown
                // with a warning; every other constant round-trips to itself.
                Unknown -> "unknown"
                RequireApproval -> "require_approval"
                Reject -> "reject"
                PublishAndModerate -> "publish_and_moderate"
                Processing -> "processing"
            }
        }
    }
}
