/*
 * Holds the subscriber flag read from the JSON key is_subscriber, which is false when absent.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SSODataRemote(
    @SerialName("is_subscriber")
    val isSubscriber: Boolean = false
)
