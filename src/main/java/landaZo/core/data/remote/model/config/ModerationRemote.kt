/*
 * Holds the moderation config flag from JSON key block_report_by_registered; a missing key decodes
 * as null.
 */
package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class ModerationRemote(@SerialName("block_report_by_registered") val blockReportByRegistered: Boolean? = null)
