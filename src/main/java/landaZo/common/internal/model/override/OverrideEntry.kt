package landaZo.common.internal.model.override

import kotlinx.serialization.Serializable

/**
 * One override of an endpoint's JSON response: the dot-separated path of the property and the
 * value written there.
 */
@Serializable
data class OverrideEntry(
    val key: String,
    val value: String
)
