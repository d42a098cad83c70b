/*
 * Carries one required string, codeB, which kotlinx.serialization reads and writes under the key
 * code_b.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("ConstructorParameterNaming")
internal data class CompleteSSORequest(
    @SerialName("code_b")
    val codeB: String
)
