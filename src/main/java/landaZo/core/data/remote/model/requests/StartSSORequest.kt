/*
 * Serializable body that names a spot by its ID; callers may leave out the secret, which then
 * stays null.
 */
package landaZo.core.data.remote.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class StartSSORequest(
    @SerialName("spot_id")
    val spotId: String,
    val secret: String? = null
)
