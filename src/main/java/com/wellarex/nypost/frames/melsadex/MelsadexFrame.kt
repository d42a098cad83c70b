/*
 * Shows an ad-placement feed inside a frame and tracks how far its load has got in an integer
 * state that is read through RequestEnQueue. When a holder binds an idle frame, start() builds the
 * feed from the container's share URL and a widget id chosen by orientation, with this frame as
 * the event delegate. It keeps the returned view and marks the frame as loading. Feed events then
 * move the state to loaded or failed, and organic clicks open a deep link. Unbinding removes the
 * views and calls pause(), which sets the frame back to idle so the next bind rebuilds the feed.
 * Two factory pairs create the frame, one for each params class and view type.
 */
package com.wellarex.nypost.frames.melsadex

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.extensions.isInPortraitOrientation
import com.news.screens.util.styles.UiModeHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.RequestEnQueue
import com.wellarex.nypost.frames.params.OutbrainLegacyParams
import com.wellarex.nypost.frames.params.MelsadexFrameParams
import com.news.screens.util.extensions.dpToPx

import javax.inject.Inject

import timber.log.Timber

import tv.melsadex.sdk.combinedsdk.MelsadexAdPlacementEventName
import tv.melsadex.sdk.combinedsdk.adplacement.MelsadexAdPlacementFeed
import tv.melsadex.sdk.combinedsdk.adplacement.config.MelsadexAdPlacementFeedConfig
import tv.melsadex.sdk.combinedsdk.adplacement.interfaces.MelsadexAdPlacementEventsDelegate
import tv.melsadex.sdk.combinedsdk.adplacement.interfaces.core.MelsadexAdPlacement

/**
 * Serves both the "melsadex" and "outbrain" type keys. getViewType picks the view type from the
 * params class, and both view types share one ViewHolder.
 */
class MelsadexFrame(context: Context, params: MelsadexFrameParams) : Frame<MelsadexFrameParams>(context, params),
        RequestEnQueue, MelsadexAdPlacementEventsDelegate {

    //region Properties
    @Inject
    lateinit var uiModeHelper: UiModeHelper

    // 1 = idle, 2 = loading, 3 = loaded, 4 = failed
    private var state: Int = 1

    /**
     * View returned by loadAd() that bind() attaches to the container; null before start() and
     * after pause().
     */
    private var melsadexAd: View? = null
    /**
     * The feed that is live right now; onPlacementEvent compares the reporting placement to it by
     * identity, so a feed dropped by pause() can no longer change the state.
     */
    private var melsadexAdPlacementFeed: MelsadexAdPlacementFeed? = null
    //endregion

    //region
    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }
    //endregion

    //region private
    private fun getFeedConfig(): MelsadexAdPlacementFeedConfig {
        // A missing container or share URL falls back to the empty string before it is parsed.
        val shareUrl = Uri.parse(containerInfo?.shareUrl.orEmpty())
        // The id is picked by the orientation at the moment start() runs, so rebinding after a
        // rotation picks the other id; a missing smartfeedWidgetId or android entry yields an
        // empty id.
        val smartfeedId = params.smartfeedWidgetId?.android?.run {
            if(context.isInPortraitOrientation()) portrait else landscape
        }.orEmpty()


        val melsadexAPIKey = "MELSADEX_API_KEY_PLACEHOLDER"

        return MelsadexAdPlacementFeedConfig(
            shareUrl,
            smartfeedId,
            melsadexAPIKey,
            0
        )
    }
    //endregion

    //region RequestEnQueue impl.
    override fun getState(): Int {
        return state
    }

    /**
     * Not part of RequestEnQueue; start(), pause() and the LOADED/FAILED events are the shown
     * callers.
     */
    fun setState(state: Int) {
        this.state = state
    }
    //endregion

    //region MelsadexAdPlacementEventsDelegate impl.
    override fun onPlacementEvent(placement: MelsadexAdPlacement, event: MelsadexAdPlacementEventName, params: Map<String, Any>?) {
        Timber.d("onPlacementEvent: $event")

        // Every event other than these three is only logged.
        when (event) {
            MelsadexAdPlacementEventName.LOADED -> if (placement === melsadexAdPlacementFeed) setState(3)
            MelsadexAdPlacementEventName.FAILED -> if (placement === melsadexAdPlacementFeed) setState(4)

            // Opens the organic link a user clicked in the Melsadex smartfeed
            MelsadexAdPlacementEventName.CLICKED_ORGANIC -> {
                // The chain stops silently, opening nothing, if params is null, the placement is
                // not a feed, there is no "url" entry, or that entry is not a String; only a
                // String URL reaches the deep-link intent.
                params
                    ?.takeIf { placement is MelsadexAdPlacementFeed }
                    ?.get(EVENT_OBJECT_KEY_URL)
                    ?.run { this as? String }
                    ?.run { intentHelper.createDeepLinkIntent(Uri.parse(this)) }
                    ?.let { context.startActivity(it) }
            }
            else -> {}
        }
    }
    //endregion

    //region Override Frame inherited methods
    override fun getViewType() =
        if (params is OutbrainLegacyParams) VIEW_TYPE_OUTBRAIN_LEGACY
        else VIEW_TYPE_MELSADEX_ADS_PLACEMENT_FEED

    /**
     * loadAd() returns the view at once, so bind() can attach it in the same pass, even though the
     * load result only arrives later through onPlacementEvent.
     */
    override fun start() {
        melsadexAdPlacementFeed = MelsadexAdPlacementFeed(context, getFeedConfig(), this)
        melsadexAdPlacementFeed?.toggleDarkMode(uiModeHelper.isDarkModeOn())
        melsadexAd = melsadexAdPlacementFeed?.loadAd()

        setState(2)
    }

    // Drops the feed so the next start() builds a new one with the current dark mode
    override fun pause() {
        melsadexAdPlacementFeed = null
        melsadexAd = null

        setState(1)
    }

    /**
     * Frame text styles are not applied to this frame's content.
     */
    override fun setFrameTextStyle() { /* ignore */ }
//endregion

    //region Inner Frame implementation
    class Factory: FrameFactory<MelsadexFrameParams>{
        /**
         * Frames declared with this key get MelsadexFrameParams and so report
         * VIEW_TYPE_MELSADEX_ADS_PLACEMENT_FEED.
         */
        override fun typeKey(): String {
            return "melsadex"
        }

        override fun paramClass(): Class<*> {
            return MelsadexFrameParams::class.java
        }

        override fun make(context: Context, params: MelsadexFrameParams): Frame<*> {
            return MelsadexFrame(context, params)
        }
    }

    /**
     * Used for both the melsadex and the outbrain view types.
     */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MelsadexFrame>(itemView) {
        override fun bind(frame: MelsadexFrame) {
            super.bind(frame)

            // Only an idle frame starts. Loading, loaded and failed frames reuse the melsadexAd they
            // already hold.
            if(frame.getState() == 1) {
                frame.start()
            }

            //Add new view
            val adView = frame.melsadexAd
            // Nothing is attached while loadAd() has produced no view, or when the inflated root
            // is not a FrameLayout.
            if (adView != null) {
                val container = itemView as? FrameLayout
                if (container != null) {
                    container.addView(adView)

                    // Both side margins are 16dp; they are set on the params that the view has
                    // after addView().
                    val marginPx = container.context.dpToPx(16f)
                    (adView.layoutParams as FrameLayout.LayoutParams).apply {
                        marginStart = marginPx
                        marginEnd = marginPx
                    }
                }
            }

        }

        /**
         * The views are detached before pause() drops the frame's references, so the container
         * keeps no stale ad view.
         */
        override fun unbind() {
            super.unbind()

            //Remove all views
            (itemView as? ViewGroup)?.removeAllViews()

            // frame can be null if the holder was never bound.
            frame?.pause()
        }
    }

    /**
     * Must list the same string that getViewType() returns for non-legacy params, or no holder is
     * made for those frames.
     */
    class ViewHolderFactory: FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> =
            arrayOf(VIEW_TYPE_MELSADEX_ADS_PLACEMENT_FEED)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            return inflater.inflate(R.layout.melsadex_frame_container, parent, false).run {
                ViewHolder(this)
            }
        }
    }

    /**
     * The frame is built with OutbrainLegacyParams, which makes getViewType() return
     * VIEW_TYPE_OUTBRAIN_LEGACY; both paths share the container layout and the ViewHolder.
     */
    class OutbrainLegacyFactory: FrameFactory<OutbrainLegacyParams>{
        override fun typeKey(): String {
            return "outbrain"
        }

        override fun paramClass(): Class<*> {
            return OutbrainLegacyParams::class.java
        }

        override fun make(context: Context, params: OutbrainLegacyParams): Frame<*> {
            return MelsadexFrame(context, params)
        }
    }

    class OutbrainLegacyViewHolderFactory: FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> =
            arrayOf(VIEW_TYPE_OUTBRAIN_LEGACY)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            return inflater.inflate(R.layout.melsadex_frame_container, parent, false).run {
                ViewHolder(this)
            }
        }
    }
    //endregion

    companion object {
        /**
         * These strings join getViewType() to the matching ViewHolderFactory, so the two must stay
         * equal.
         */
        const val VIEW_TYPE_MELSADEX_ADS_PLACEMENT_FEED = "MelsadexFrame.VIEW_TYPE_MELSADEX_ADS_PLACEMENT_FEED"
        const val VIEW_TYPE_OUTBRAIN_LEGACY = "MelsadexFrame.VIEW_TYPE_OUTBRAIN_LEGACY"

        private const val EVENT_OBJECT_KEY_URL = "url"
    }
}
