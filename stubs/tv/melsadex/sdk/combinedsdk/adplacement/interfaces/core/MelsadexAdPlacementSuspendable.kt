// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk.combinedsdk.adplacement.interfaces.core

/** A placement configured by [C] whose load hands back [O] at once, or [R] when suspended until done. */
interface MelsadexAdPlacementSuspendable<C, O, R> : MelsadexAdPlacement {
    fun loadAd(): O

    suspend fun loadAdSuspend(): R
}
