package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the next page of a paged list starts, and whether there is one.
 */
@Serializable
data class CursorResponse(
    @SerialName("offset") val offset: Int = 0,
    @SerialName("has_next") val hasNext: Boolean = false
)
