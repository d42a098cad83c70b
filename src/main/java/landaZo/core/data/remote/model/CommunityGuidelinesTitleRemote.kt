/*
 * Holds a guidelines title read from the JSON field "value" into the html string.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityGuidelinesTitleRemote(
    @SerialName("value")
    val html: String
)
