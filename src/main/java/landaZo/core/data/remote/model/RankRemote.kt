/*
 * Holds up and down rank counts plus the current user's rank value, decoded by
 * kotlinx.serialization from snake_case keys.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RankRemote(
    @SerialName("ranked_by_current_user")
    val rankedByCurrentUser: Int,
    @SerialName("ranks_down")
    val ranksDown: Int,
    @SerialName("ranks_up")
    val ranksUp: Int
)
