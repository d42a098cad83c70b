/*
 * Serializable wrapper for the list of report reasons received from the remote config.
 */
package landaZo.core.data.remote.model.config

import kotlinx.serialization.Serializable

@Serializable
data class ReportReasonsOptionsRemote(val reasons: List<ReasonsRemote>)
