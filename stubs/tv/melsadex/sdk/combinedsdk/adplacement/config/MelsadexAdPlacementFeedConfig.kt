// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk.combinedsdk.adplacement.config

import android.net.Uri

/** The feed of one widget on one article page. */
class MelsadexAdPlacementFeedConfig(
    val articleUrl: Uri,
    val widgetId: String,
    val apiKey: String,
    val widgetIndex: Int
)
