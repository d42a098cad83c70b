package landaZo.core.data.remote.model

import kotlinx.serialization.Serializable
import landaZo.core.domain.appenum.ItemActionType

@Serializable
enum class RankOperation(val value: String) {
    RANK_LIKE("like"),
    RANK_LIKE_TOGGLE("toggle-like"),
    RANK_DISLIKE("dislike"),
    RANK_DISLIKE_TOGGLE("toggle-dislike");

    companion object {
        /**
         * If userOldRank already matches the action (1 for like, -1 for dislike), the toggle
         * variant is returned. A null or any other rank gives the plain one, and other action
         * types give null.
         */
        fun getUserRankOperation(userOldRank: Int?, rank: ItemActionType): RankOperation? {
            return when (rank) {
                ItemActionType.RANK_LIKE -> {
                    when (userOldRank) {
                        1 -> RANK_LIKE_TOGGLE
                        else -> RANK_LIKE
                    }
                }
                ItemActionType.RANK_DISLIKE -> {
                    when (userOldRank) {
                        -1 -> RANK_DISLIKE_TOGGLE
                        else -> RANK_DISLIKE
                    }
                }
                else -> null
            }
        }
    }
}
