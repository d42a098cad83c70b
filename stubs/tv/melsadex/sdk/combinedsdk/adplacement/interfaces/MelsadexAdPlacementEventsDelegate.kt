// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk.combinedsdk.adplacement.interfaces

import tv.melsadex.sdk.combinedsdk.MelsadexAdPlacementEventName
import tv.melsadex.sdk.combinedsdk.adplacement.interfaces.core.MelsadexAdPlacement

interface MelsadexAdPlacementEventsDelegate {
    fun onPlacementEvent(placement: MelsadexAdPlacement, event: MelsadexAdPlacementEventName, params: Map<String, Any>?)
}
