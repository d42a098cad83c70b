/*
 * A Parcelable snapshot of a star rating breakdown: per-level distribution entries, the total
 * count and the average.
 */
package landaZo.core.presentation.flow.comment.mentions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class StarRatingSummaryItem(
    val summary: List<SummaryDistributionItem>,
    val total: Int,
    val average: Double
) : Parcelable
