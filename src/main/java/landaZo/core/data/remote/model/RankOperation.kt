/*
 * Chooses the vote request to send from the user's earlier rank and the tapped action, then maps
 * each request to an analytics event. Each constant carries its wire string.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.domain.appenum.ItemActionType

@Serializable
enum class RankOperation(val value: String) {
    RANK_LIKE("like"),
    RANK_LIKE_TOGGLE("toggle-like"),
    RANK_DISLIKE("dislike"),
    RANK_DISLIKE_TOGGLE("toggle-dislike");

    companion object {
        /**
         * An earlier rank of 1 marks an existing like and -1 an existing dislike. Repeating the
         * same vote gives the toggle: old rank 1 with RANK_LIKE gives RANK_LIKE_TOGGLE, while null
         * or -1 gives RANK_LIKE. Any other action returns null.
         */
        fun getUserRankOperation(userOldRank: Int?, rank: ItemActionType): RankOperation? {
            return when (rank) {
                ItemActionType.RANK_LIKE -> {
                    when (userOldRank) {
                        1 -> RANK_LIKE_TOGGLE
                        else -> RANK_LIKE
                    }
                }
                // An earlier like (1) is not toggled here, so a dislike after a like sends plain
                // RANK_DISLIKE.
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

/**
 * The analytics event of a vote: a toggle undoes the user's earlier vote.
 */
fun RankOperation.toAnalyticsEventType(): AnalyticEventType = when (this) {
    RankOperation.RANK_LIKE -> AnalyticEventType.COMMENT_RANK_UP_BUTTON_CLICKED
    RankOperation.RANK_LIKE_TOGGLE -> AnalyticEventType.COMMENT_RANK_UP_UNDO_BUTTON_CLICKED
    RankOperation.RANK_DISLIKE -> AnalyticEventType.COMMENT_RANK_DOWN_BUTTON_CLICKED
    RankOperation.RANK_DISLIKE_TOGGLE -> AnalyticEventType.COMMENT_RANK_DOWN_UNDO_BUTTON_CLICKED
}
