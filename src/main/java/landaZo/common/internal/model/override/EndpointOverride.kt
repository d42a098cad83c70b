/*
 * Holds one endpoint definition with its override entries, for kotlinx serialization.
 */
package landaZo.common.internal.model.override

import kotlinx.serialization.Serializable

@Serializable
data class EndpointOverride(
    val endpoint: EndpointDefinition,
    val overrides: List<OverrideEntry>
)
