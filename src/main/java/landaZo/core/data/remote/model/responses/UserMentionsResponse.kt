package landaZo.core.data.remote.model.responses

import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.UserMentionRemote

/**
 * The users that match an @mention query.
 */
@Serializable
data class UserMentionsResponse(
    val suggestions: List<UserMentionRemote> = emptyList()
)
