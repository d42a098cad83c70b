package landaZo.common.api.model

import kotlinx.serialization.Serializable

/**
 * Internal model class
 */
@Serializable
internal data class SsoWithJwtResponse(
    val success: Boolean
)
