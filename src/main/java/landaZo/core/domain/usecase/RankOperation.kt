/*
 * Maps a like or dislike action and the user's previous rank to the operation to send; repeating
 * the rank the user already gave yields the toggle variant.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.appenum.CommentsActionType

internal enum class RankOperation(val value: String) {
    RANK_LIKE("like"),
    RANK_LIKE_TOGGLE("toggle-like"),
    RANK_DISLIKE("dislike"),
    RANK_DISLIKE_TOGGLE("toggle-dislike");

    companion object {
        /**
         * For example, old rank 1 with RANK_LIKE gives RANK_LIKE_TOGGLE, while an old rank of
         * null, 0 or -1 gives RANK_LIKE. Any other action type gives null.
         */
        fun resolveOperation(userOldRank: Int?, rank: CommentsActionType): RankOperation? {
            return when (rank) {
                CommentsActionType.RANK_LIKE -> {
                    if (userOldRank == null || userOldRank != 1) RANK_LIKE else RANK_LIKE_TOGGLE
                }

                CommentsActionType.RANK_DISLIKE -> {
                    if (userOldRank == null || userOldRank != -1) RANK_DISLIKE else RANK_DISLIKE_TOGGLE
                }

                else -> null
            }
        }
    }
}
