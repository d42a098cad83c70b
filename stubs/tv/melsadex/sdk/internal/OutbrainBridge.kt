// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): its feed loads the stand-in's recommendations.
package tv.melsadex.sdk.internal

import android.view.ViewGroup
import com.fentario.OBSDK.Entities.OBRecommendation
import com.fentario.OBSDK.Entities.OBRecommendationsResponse
import com.fentario.OBSDK.FetchRecommendations.OBRequest
import com.fentario.OBSDK.Outbrain
import com.fentario.OBSDK.Viewability.OBFrameLayout
import com.fentario.OBSDK.FetchRecommendations.RecommendationsListener as OBRecommendationsListener

/** Passes the SDK's recommendation calls to the recommendation SDK. */
object OutbrainBridge {
    @Volatile
    private var testRTB = false

    fun fetchRecommendations(request: RecommendationsRequest, listener: RecommendationsListener) {
        val obRequest = OBRequest(request.articleUrl, request.widgetId)
        obRequest.setWidgetIndex(request.widgetIndex)
        Outbrain.fetchRecommendations(obRequest, object : OBRecommendationsListener {
            override fun onOutbrainRecommendationsSuccess(recommendations: OBRecommendationsResponse?) {
                listener.onSuccess(recommendations)
            }

            override fun onOutbrainRecommendationsFailure(ex: Exception?) {
                listener.onFailure(ex)
            }
        })
    }

    /** Viewability is measured by no one here: the container is left as it is. */
    fun configureViewability(container: ViewGroup, recommendation: OBRecommendation) {
    }

    fun configureViewability(container: OBFrameLayout, recommendation: OBRecommendation) {
    }

    fun getOutbrainAboutURL(): String = Outbrain.getOutbrainAboutURL()

    fun getUrl(recommendation: OBRecommendation): String? = Outbrain.getUrl(recommendation)

    fun setTestRTB(isTestRTB: Boolean) {
        testRTB = isTestRTB
    }
}
