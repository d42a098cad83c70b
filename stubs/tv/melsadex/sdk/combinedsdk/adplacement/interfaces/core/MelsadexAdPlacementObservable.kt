// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk.combinedsdk.adplacement.interfaces.core

/** The result of a load, once posted. */
class MelsadexAdPlacementObservable<T> {
    @Volatile
    private var result: T? = null

    fun postResult(result: T) {
        this.result = result
    }
}
