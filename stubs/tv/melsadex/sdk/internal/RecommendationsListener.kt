// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk.internal

import com.fentario.OBSDK.Entities.OBRecommendationsResponse

interface RecommendationsListener {
    fun onSuccess(recommendations: OBRecommendationsResponse?)

    fun onFailure(ex: Exception?)
}
