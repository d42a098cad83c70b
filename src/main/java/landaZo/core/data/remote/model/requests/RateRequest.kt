/*
 * Wraps a star count as a serializable request body; no range is checked here.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.Serializable

@Serializable
internal data class RateRequest(
    val stars: Int
)
