/*
 * Wraps one host URL string, which kotlinx.serialization reads and writes under the snake_case key
 * host_url.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("ConstructorParameterNaming")
internal data class AsyncRequest(
    @SerialName("host_url")
    val hostUrl: String
)
