package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user to follow. */
@Serializable
internal data class FollowRequest(
    @SerialName("user_id")
    val userId: String
)
