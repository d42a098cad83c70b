// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk.combinedsdk.adplacement.config

import android.net.Uri

/** The recommendations of one widget on one article page. */
class MelsadexAdPlacementRecommendationsConfig(
    val articleUrl: Uri,
    val widgetId: String,
    val widgetIndex: Int
)
