/*
 * Maps an SSO start response onto properties, with SerialName linking the snake_case JSON keys.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.UserRemote

/**
 * Only user has a default, so it may be missing from the JSON and becomes null.
 */
@Serializable
data class StartSSORemote(
    @SerialName("auto_complete")
    val autoComplete: Boolean,
    @SerialName("code_a")
    val codeA: String?,
    val success: Boolean,
    val user: UserRemote? = null
)
