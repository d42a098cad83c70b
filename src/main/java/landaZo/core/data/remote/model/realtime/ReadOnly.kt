/*
 * Decodes one required Boolean from the JSON key "read-only" via kotlinx.serialization.
 */
package landaZo.core.data.remote.model.realtime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadOnly(
    @SerialName("read-only")
    val readOnly: Boolean
)
