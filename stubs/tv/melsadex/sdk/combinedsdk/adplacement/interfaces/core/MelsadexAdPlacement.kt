// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk.combinedsdk.adplacement.interfaces.core

/** A place in the app that shows what the SDK loads. */
interface MelsadexAdPlacement
