/*
 * Serializable rating summary with per-key counts, a total and an average, all nullable.
 */
package landaZo.core.data.remote.model.responses

import kotlinx.serialization.Serializable

@Serializable
data class StarRatingSummaryRemote(
    val summary: Map<String, Int>?,
    val total: Int?,
    val average: Double?,
)
