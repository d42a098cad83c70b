/*
 * Fetches recommendations through OutbrainBridge and presents them as an ad placement, with both a
 * callback-style load and a suspending load. Both loads build a RecommendationsRequest from the
 * config's article URL, widget id and widget index, tell the delegate LOADED, and then report
 * READY or FAILED depending on the listener's answer. The companion passes viewability setup, the
 * about URL, per-recommendation URLs and the test-RTB switch straight to the bridge.
 */
package tv.melsadex.sdk.combinedsdk.adplacement

import android.view.ViewGroup
import com.fentario.OBSDK.Entities.OBRecommendation
import com.fentario.OBSDK.Entities.OBRecommendationsResponse
import com.fentario.OBSDK.Viewability.OBFrameLayout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.melsadex.sdk.combinedsdk.MelsadexAdPlacementEventName
import tv.melsadex.sdk.combinedsdk.adplacement.config.MelsadexAdPlacementRecommendationsConfig
import tv.melsadex.sdk.combinedsdk.adplacement.interfaces.MelsadexAdPlacementEventsDelegate
import tv.melsadex.sdk.combinedsdk.adplacement.interfaces.core.MelsadexAdPlacementObservable
import tv.melsadex.sdk.combinedsdk.adplacement.interfaces.core.MelsadexAdPlacementSuspendable
import tv.melsadex.sdk.internal.OutbrainBridge
import tv.melsadex.sdk.internal.RecommendationsListener
import tv.melsadex.sdk.internal.RecommendationsRequest

class MelsadexAdPlacementRecommendations(
    val config: MelsadexAdPlacementRecommendationsConfig,
    val delegate: MelsadexAdPlacementEventsDelegate?,
) : MelsadexAdPlacementSuspendable<MelsadexAdPlacementRecommendationsConfig, MelsadexAdPlacementObservable<OBRecommendationsResponse>, OBRecommendationsResponse>{

    companion object {
        /**
         * Created once when the companion initialises and reused for every null response, so its
         * stack trace points at that initialisation rather than at the load that got no data.
         */
        private val RESPONSE_IS_NULL_EXCEPTION = IllegalStateException("Recommendations response is null")
        @JvmStatic
        fun configureViewabilityPerListingFor(viewGroup: ViewGroup, rec: OBRecommendation) {
            OutbrainBridge.configureViewability(viewGroup, rec)
        }
        @JvmStatic
        fun configureViewabilityPerListingFor(outbrainRecContainer: OBFrameLayout, rec: OBRecommendation) {
            OutbrainBridge.configureViewability(outbrainRecContainer, rec)
        }
        @JvmStatic
        val adChoicesURL: String
            get() = OutbrainBridge.getOutbrainAboutURL()

        @JvmStatic
        fun getUrl(rec: OBRecommendation): String? = OutbrainBridge.getUrl(rec)

        @JvmStatic
        fun setTestRTB(isTestRTB: Boolean) = OutbrainBridge.setTestRTB(isTestRTB)

    }

    /**
     * One observable per instance: every loadAd call on this instance returns it, so all results
     * from repeated loads go to the same subscribers.
     */
    private val observable = MelsadexAdPlacementObservable<OBRecommendationsResponse>()
    /**
     * Wraps the two lambdas in a RecommendationsListener, so each load supplies its own success
     * and failure handling to the bridge.
     */
    private fun createRecommendationsListener(
        success: (recommendations: OBRecommendationsResponse?) -> Unit,
        failure: (exception: Exception?) -> Unit
    ): RecommendationsListener = object : RecommendationsListener {
        override fun onSuccess(recommendations: OBRecommendationsResponse?) {
            success(recommendations)
        }

        override fun onFailure(ex: Exception?) {
            failure(ex)
        }
    }

    private fun logOnFailure(exception: Exception?) {
        // A null exception or a null message both become "Unknown error" under the "error" key.
        delegate?.onPlacementEvent(this, MelsadexAdPlacementEventName.FAILED, mapOf("error" to (exception?.message ?: "Unknown error")))
    }

    private fun logOnSuccess() {
        delegate?.onPlacementEvent(this, MelsadexAdPlacementEventName.READY, null)
    }

    override fun loadAd(): MelsadexAdPlacementObservable<OBRecommendationsResponse> {
        // Sent before the request is built or sent, so it marks the start of a load rather than
        // its completion.
        delegate?.onPlacementEvent(this, MelsadexAdPlacementEventName.LOADED, null)
        val request = RecommendationsRequest().apply {
            setArticleUrl(config.articleUrl.toString())
            setWidgetId(config.widgetId)
            setWidgetIndex(config.widgetIndex)
        }
        // A success callback with a null response is reported as FAILED. Failures post nothing to
        // the observable, so subscribers only ever receive non-null responses.
        OutbrainBridge.fetchRecommendations(request, createRecommendationsListener(
            success = { response ->
                response?.let {
                    logOnSuccess()
                    observable.postResult(it)
                } ?:
                logOnFailure(RESPONSE_IS_NULL_EXCEPTION)
            },
            failure = { error ->
                logOnFailure(error)
            }
        ))
        // Returned before the fetch finishes; the response arrives later through postResult.
        return observable
    }

    override suspend fun loadAdSuspend(): OBRecommendationsResponse =
        suspendCancellableCoroutine { continuation ->
            delegate?.onPlacementEvent(this, MelsadexAdPlacementEventName.LOADED, null)
            // Resuming a continuation twice throws, so this flag lets only the first callback
            // resume it. A later success or failure call is ignored, including its delegate event.
            var isResumed = false
            val request = RecommendationsRequest().apply {
                setArticleUrl(config.articleUrl.toString())
                setWidgetId(config.widgetId)
                setWidgetIndex(config.widgetIndex)
            }
            OutbrainBridge.fetchRecommendations(request, createRecommendationsListener(
                success = { response ->
                    if (response != null) {
                        if (!isResumed) {
                            isResumed = true
                            logOnSuccess()
                            continuation.resume(response)
                        }
                    } else if (!isResumed) {
                            isResumed = true
                            logOnFailure(RESPONSE_IS_NULL_EXCEPTION)
                            continuation.resumeWithException(RESPONSE_IS_NULL_EXCEPTION)
                    }
                },
                failure = { error ->
                    if (!isResumed) {
                        isResumed = true
                        logOnFailure(error)
                        // A null error is replaced by a generic Exception, because
                        // resumeWithException needs a non-null throwable.
                        continuation.resumeWithException(error ?: Exception("Unknown error"))
                    }
                }
            ))
            // After cancellation the flag blocks late callbacks, so they neither resume the
            // continuation nor send READY or FAILED to the delegate.
            continuation.invokeOnCancellation {
                isResumed = true // Prevent resume on cancelled continuation
            }
        }

}
