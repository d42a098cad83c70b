package landaZo.core.view.socialreviews

import androidx.core.content.ContextCompat
import landaZo.core.LandaZoSdkManager
import landaZo.core.R
import landaZo.core.presentation.flow.comment.mentions.StarRatingSummaryItem

/**
 * Defaults are the brand color resource's colour, no summary data and collapsed.
 */
internal data class SocialReviewUIState(
    val brandColor: Int = ContextCompat.getColor(LandaZoSdkManager.instance.context, R.color.landazo_core_brand_color),
    val summaryData: StarRatingSummaryItem? = null,
    val expanded: Boolean = false
)
