package landaZo.core.view.socialreviews

import landaZo.core.R
import landaZo.core.presentation.flow.comment.mentions.StarRatingSummaryItem

/**
 * Defaults are the brand color resource, no summary data and collapsed.
 */
internal data class SocialReviewUIState(
    val brandColor: Int = R.color.landazo_core_brand_color,
    val summaryData: StarRatingSummaryItem? = null,
    val expanded: Boolean = false
)
