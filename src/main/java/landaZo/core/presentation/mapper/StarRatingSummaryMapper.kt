package landaZo.core.presentation.mapper

import landaZo.core.domain.model.config.StarRatingSummary
import landaZo.core.presentation.flow.comment.mentions.StarRatingSummaryItem
import landaZo.core.presentation.flow.comment.mentions.SummaryDistributionItem

/**
 * The summary shown above the reviews: each star value with its share of all ratings, in percent.
 */
internal fun StarRatingSummary.toUiModel(): StarRatingSummaryItem = StarRatingSummaryItem(
    summary = summary.map { (starValue, count) ->
        SummaryDistributionItem(starValue, if (total == 0) 0.0 else count * 100.0 / total)
    },
    total = total,
    average = average
)
