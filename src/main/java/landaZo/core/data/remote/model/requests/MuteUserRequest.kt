package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mutes a user's comments for the current user.
 */
@Serializable
internal data class MuteUserRequest(
    @SerialName("user_id") val userId: String
)
