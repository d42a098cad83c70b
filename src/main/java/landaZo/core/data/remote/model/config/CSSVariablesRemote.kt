package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Style values of the spot's web theme, as the config sends them.
 */
@Serializable
data class CSSVariablesRemote(
    @SerialName("userImageFontColor") val userImageFontColor: String? = null
)
