/*
 * Shows Outbrain recommendations in a feed frame, through either a legacy widget or a SmartFeed
 * web view, depending on whether the params carry an Android SmartFeed widget id. The frame lazily
 * creates one LoadingStrategy, starts it from start() and pauses it from pause(). Strategies push
 * integer states back through a Handler.Callback into requestState, and getState() exposes that
 * value to view holders deciding whether to load again. The Factory builds frames for the
 * "outbrain" type key. ViewHolderFactory maps each of the two view types to a layout and a holder
 * class.
 */
package com.wellarex.nypost.frames.outbrain

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.TypefaceCache
import com.news.screens.util.extensions.isInPortraitOrientation
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.RequestEnQueue
import com.wellarex.nypost.frames.params.OutbrainFrameParams
import com.wellarex.nypost.utils.typeface.TypefaceUtil

import javax.inject.Inject

class OutbrainFrame(context: Context, params: OutbrainFrameParams) : Frame<OutbrainFrameParams>(context, params),
    RequestEnQueue {
    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    @Inject
    lateinit var typefaceCache: TypefaceCache

    // Loading strategies report their state changes through this callback
    private val stateCallback = Handler.Callback { message ->
        message.obj.let {
            // Only Int payloads change the state; any other obj is ignored, and the callback still
            // returns true to mark the message handled.
            if (it is Int) requestState = it
        }
        true
    }

    /**
     * The init block at the end of the class overwrites this with 1, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    private var requestState = 0

    override fun getState(): Int = requestState

    /**
     * The strategy is built once, on first access, so its type and the SmartFeed widget id chosen
     * for the current orientation stay fixed for this frame even if the device rotates later.
     */
    val loadingStrategy: LoadingStrategy by lazy {
        if (getViewType() == VIEW_TYPE_OUTBRAIN) {
            LegacyLoadingStrategy(params.url, params.widgetId, params.widgetIdSwipe, context, stateCallback)
        } else {
            // The smartfeed widget id depends on the current orientation
            val androidWidgetId = params.smartfeedWidgetId?.android
            val smartfeedWidgetId = if (androidWidgetId != null) {
                if (context.isInPortraitOrientation()) {
                    androidWidgetId.portrait
                } else {
                    androidWidgetId.landscape
                }
            } else {
                null
            }
            // The frame's container is passed along because the SmartFeed widget is only built
            // when a container exists.
            SmartFeedLoadingStrategy(params.url, smartfeedWidgetId, context, container, stateCallback)
        }
    }

    override fun start() {
        loadingStrategy.startLoading()
    }

    override fun pause() = loadingStrategy.pause()

    override fun getViewType(): String {
        val smartfeed = params.smartfeedWidgetId
        // For example, params whose smartfeedWidgetId is present but whose android entry is null
        // still get VIEW_TYPE_OUTBRAIN and the legacy strategy.
        return if (smartfeed == null || smartfeed.android == null) {
            VIEW_TYPE_OUTBRAIN
        } else {
            VIEW_TYPE_OUTBRAIN_SMARTFEED
        }
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

    class Factory : FrameFactory<OutbrainFrameParams> {
        override fun make(context: Context, params: OutbrainFrameParams): Frame<OutbrainFrameParams> {
            return OutbrainFrame(context, params)
        }

        override fun typeKey() = "outbrain"

        override fun paramClass() = OutbrainFrameParams::class.java
    }

    abstract class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<OutbrainFrame>(itemView)

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_OUTBRAIN, VIEW_TYPE_OUTBRAIN_SMARTFEED)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            var layout = getLayout(VIEW_TYPE_OUTBRAIN)
            viewTypeId?.let {
                layout = getLayout(it)
            }

            // The holder class chosen here must match the strategy created for the same view type,
            // since SmartFeedViewHolder casts the frame's strategy.
            val itemview = inflater.inflate(layout, parent, false)
            return if (viewTypeId == null || viewTypeId == VIEW_TYPE_OUTBRAIN) {
                LegacyViewHolder(itemview)
            } else {
                SmartFeedViewHolder(itemview)
            }
        }

        private fun getLayout(viewTypeId: String): Int {
            return if (viewTypeId == VIEW_TYPE_OUTBRAIN) {
                R.layout.outbrain_legacy
            } else {
                R.layout.outbrain_smartfeed
            }
        }
    }

    companion object {
        const val VIEW_TYPE_OUTBRAIN = "OutbrainFrame.VIEW_TYPE_OUTBRAIN"
        const val VIEW_TYPE_OUTBRAIN_SMARTFEED = "OutbrainFrame.VIEW_TYPE_OUTBRAIN_SMARTFEED"
    }

    /**
     * Injection goes through the application component, so the application context must be an
     * NYPostApp or the cast throws before the fields are set.
     */
    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        requestState = 1
    }
}
