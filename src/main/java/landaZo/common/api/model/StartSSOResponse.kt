/*
 * Serializable response with success and auto-complete flags and a nullable code, read from JSON
 * keys auto_complete and code_a.
 */
package landaZo.common.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartSSOResponse(
    @SerialName("auto_complete")
    val autoComplete: Boolean,
    @SerialName("code_a")
    val codeA: String?,
    val success: Boolean,
)
