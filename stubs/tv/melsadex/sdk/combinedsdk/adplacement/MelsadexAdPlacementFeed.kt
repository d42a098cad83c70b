// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its ad placements get no fill.
package tv.melsadex.sdk.combinedsdk.adplacement

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import tv.melsadex.sdk.combinedsdk.MelsadexAdPlacementEventName
import tv.melsadex.sdk.combinedsdk.adplacement.config.MelsadexAdPlacementFeedConfig
import tv.melsadex.sdk.combinedsdk.adplacement.interfaces.MelsadexAdPlacementEventsDelegate
import tv.melsadex.sdk.combinedsdk.adplacement.interfaces.core.MelsadexAdPlacement

/**
 * A feed placement. Loading hands back its view, which stays empty: the delegate hears LOADED as
 * loading begins and then FAILED for no fill, both on the main thread.
 */
class MelsadexAdPlacementFeed(
    private val context: Context,
    val config: MelsadexAdPlacementFeedConfig,
    private val delegate: MelsadexAdPlacementEventsDelegate?
) : MelsadexAdPlacement {
    private var darkMode = false

    fun toggleDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
    }

    fun loadAd(): View {
        val view = FrameLayout(context)
        Handler(Looper.getMainLooper()).post {
            delegate?.onPlacementEvent(this, MelsadexAdPlacementEventName.LOADED, null)
            delegate?.onPlacementEvent(this, MelsadexAdPlacementEventName.FAILED, mapOf("error" to "No fill"))
        }
        return view
    }
}
