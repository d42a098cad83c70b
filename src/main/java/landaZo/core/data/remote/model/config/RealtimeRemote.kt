/*
 * Realtime config with a required start timeout in milliseconds, since the field has no default.
 */
package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class RealtimeRemote(@SerialName("start_timeout_milliseconds") val startTimeoutMilliseconds: Int)
