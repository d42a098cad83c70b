package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The article preview the server extracted from the conversation's page.
 */
@Serializable
data class ExtractDataRemote(
    @SerialName("description") val description: String? = null,
    @SerialName("height") val height: Int? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("url") val url: String? = null,
    @SerialName("width") val width: Int? = null
)
