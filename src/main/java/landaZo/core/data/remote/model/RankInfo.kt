/*
 * Holds one comment's vote counts, read from JSON keys "+", "-" and "id".
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RankInfo(
    @SerialName("+")
    val likesCount: Int,
    @SerialName("-")
    val dislikesCount: Int,
    @SerialName("id")
    val commentId: String
)
