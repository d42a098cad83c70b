/*
 * Serializable body grouping a list of AnalyticEvent items under one events field.
 */
package landaZo.core.data.remote.model.analytics

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsRequest(
    val events: List<AnalyticEvent>
)
