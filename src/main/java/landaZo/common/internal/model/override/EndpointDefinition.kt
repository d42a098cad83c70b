/*
 * Serializable pairing of an endpoint path with the display name given for it.
 */
package landaZo.common.internal.model.override

import kotlinx.serialization.Serializable

@Serializable
data class EndpointDefinition(
    val displayName: String,
    val path: String
)
