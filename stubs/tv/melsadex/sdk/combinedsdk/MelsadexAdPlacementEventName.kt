// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk.combinedsdk

/** What a placement tells its delegate: loading began, it is ready, it failed, or an organic link was clicked. */
enum class MelsadexAdPlacementEventName {
    LOADED,
    READY,
    FAILED,
    CLICKED_ORGANIC
}
