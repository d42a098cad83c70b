/*
 * Loads recommendations for one frame. startLoading picks a widget id, builds a request for the
 * url and answers from OutbrainLRUCache when it can; otherwise it fetches through a listener that
 * drops callbacks once the activity is gone. Both callbacks store a result in the cache, so a
 * later load of a failed request is replayed through the success path. Each step reports a numeric
 * state to stateUpdater. recommendationList holds the last successful batch for the view holder to
 * draw.
 */
package com.wellarex.nypost.frames.outbrain

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import com.fentario.OBSDK.Entities.OBRecommendation
import com.fentario.OBSDK.Entities.OBRecommendationsResponse
import com.fentario.OBSDK.FetchRecommendations.OBRequest
import com.fentario.OBSDK.FetchRecommendations.RecommendationsListener
import com.fentario.OBSDK.Outbrain
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.OutbrainFrameParams
import com.wellarex.nypost.ui.article.ObCacheRequest
import com.wellarex.nypost.ui.article.OutbrainLRUCache
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class LegacyLoadingStrategy(
    url: String?,
    private val widgetId: OutbrainFrameParams.WidgetId?,
    private val widgetIdSwipe: OutbrainFrameParams.WidgetId?,
    context: Context,
    private val stateUpdater: Handler.Callback
) : LoadingStrategy(url, context), RecommendationsListener {

    private var obRequest: OBRequest? = null
    /**
     * Filled by the injection in init, so it can be used as soon as the constructor returns.
     */
    @Inject lateinit var outbrainCache: OutbrainLRUCache

    init{
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    /**
     * Replaced, not appended to, on each success, and left as it was after a failure.
     */
    val recommendationList : MutableList<OBRecommendation> = mutableListOf()

    override fun onOutbrainRecommendationsSuccess(recommendations: OBRecommendationsResponse?) {
        obRequest?.let { request ->
            recommendations?.let { outbrainCache.put(ObCacheRequest(request), it) }
        }
        val msg = android.os.Message()
        msg.obj = 3
        stateUpdater.handleMessage(msg)
        Timber.tag(TAG).d("onOutbrainRecommendationsSuccess")
        // Cleared so that a second load, including a cache hit, doesn't duplicate the cells the
        // view holder builds from this list.
        recommendationList.clear()
        recommendations?.all?.let {
            for (recommendation in it){
                recommendationList.add(recommendation)
            }
        }

    }

    override fun onOutbrainRecommendationsFailure(ex: Exception?) {
        // Caches a response with no recommendations under the failed request. The next
        // startLoading with an equal request then takes the cache branch and reports success with
        // that response instead of fetching again.
        obRequest?.let { request ->
            outbrainCache.put(ObCacheRequest(request), OBRecommendationsResponse(null, request))
        }
        val msg = android.os.Message()
        msg.obj = 4
        stateUpdater.handleMessage(msg)
        Timber.tag(TAG).d("onOutbrainRecommendationsFailure")
    }

    override fun startLoading() {
        val msg = android.os.Message()
        msg.obj = 2
        stateUpdater.handleMessage(msg)
        // Type 1 takes the swipe id and 0 takes the plain id. Any other value, null included, or a
        // missing id falls back to widgetId and then to the fixed literal.
        val id = when (screenTriggerEventType) {
            1 -> widgetIdSwipe?.android //Swipe
            0 -> widgetId?.android //Not Swipe
            else -> null
        } ?: widgetId?.android // Uses widgetID if passed null
        ?: "YOUR_OUTBRAIN_WIDGET_ID" // Default widget id

        val obRequest = OBRequest(url,id)
        obRequest.setWidgetIndex(0)

        val response = outbrainCache.get(ObCacheRequest(obRequest))
        if(response != null) {
            Timber.tag(TAG).d("Fetched From Cache: $obRequest")
            onOutbrainRecommendationsSuccess(response)
        }else {
            Timber.tag(TAG).d("Performing Request With: $obRequest")
            // The cast throws if context is not an Activity.
            Outbrain.fetchRecommendations(obRequest, SafeRecommendationsListener(context as Activity, this))
        }

        // Kept so the callbacks can key the cache with this request.
        this.obRequest = obRequest
    }

    override fun pause() {
        val msg = android.os.Message()
        msg.obj = 1
        stateUpdater.handleMessage(msg)
    }


    /**
     * Holds the activity weakly so a pending fetch doesn't keep it alive. A callback is forwarded
     * only while the activity is still reachable and not destroyed; otherwise it is dropped.
     */
    class SafeRecommendationsListener constructor(
        activity: Activity,
        private val wrappedListener: RecommendationsListener
    ) : RecommendationsListener {

        private val activityRef: WeakReference<Activity> =
            WeakReference(activity)

        override fun onOutbrainRecommendationsSuccess(recommendations: OBRecommendationsResponse) {
            activityRef.get()?.let {
                if (!it.isDestroyed) {
                    wrappedListener.onOutbrainRecommendationsSuccess(recommendations)
                }
            }
        }

        override fun onOutbrainRecommendationsFailure(ex: Exception) {
            activityRef.get()?.let {
                if (!it.isDestroyed) {
                    wrappedListener.onOutbrainRecommendationsFailure(ex)
                }
            }
        }

    }

    companion object {

        private val TAG = LegacyLoadingStrategy::class.java.simpleName

    }

}
