package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether the user may still appeal a rejected comment.
 */
@Serializable
data class AppealEligibilityResponse(
    @SerialName("can_appeal") val canAppeal: Boolean
)
