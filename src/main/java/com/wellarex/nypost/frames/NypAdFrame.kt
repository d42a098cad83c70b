/*
 * Loads an ad into a list frame and shows it through recycled view holders. The frame keeps its
 * request state in requestState and pushes each change through requestStateSubject. A holder
 * subscribes on bind and moves the loaded ad view into its container when 3 arrives. Loading
 * starts from start() or from a bind while idle: it appends the params' providers to adUnits and
 * calls the NYPAdLoader default loadAd, whose view is kept in adViewRef. onSuccess and
 * onAdLoadError both complete the stream, and the scrolling holder adds a taller layout and a
 * scroll-driven translation for some ad sizes.
 */
package com.wellarex.nypost.frames

import com.news.screens.models.styles.FrameStyle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.adunits.AdUnit
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ads.AdsUtil
import com.wellarex.nypost.ads.NYPAdLoader
import com.wellarex.nypost.frames.params.NYPAdFrameParams
import com.wellarex.nypost.ui.article.NYPStickyAdListener
import com.wellarex.nypost.utils.visibleOrGone

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import timber.log.Timber

class NypAdFrame(context: Context, adFrameParams: NYPAdFrameParams) : Frame<NYPAdFrameParams>(context, adFrameParams), NYPAdLoader, RequestEnQueue {

    companion object {}

    init {
        val app = context.applicationContext as? NYPostApp
        app?.nypnkComponent()?.inject(this)
    }

    @Inject
    lateinit var adListener: NYPStickyAdListener

    // Request states: 1 idle, 2 loading, 3 loaded, 4 failed
    private var requestState = 1
    /**
     * A PublishSubject does not replay, so a subscriber sees only states emitted after it
     * subscribes; this is why holders also read requestState directly when binding.
     */
    private val requestStateSubject = PublishSubject.create<Int>()
    private val adViewRef = AtomicReference<View>()

    override var currentProviderIndex: Int = 0

    @Inject
    lateinit var _adManager: AdManager

    override val adContext: Context
        get() = context

    override val adManager: AdManager
        get() = _adManager

    override var adUnits: List<AdUnit> = mutableListOf()
    private val queueRequestAtomicReference = AtomicReference<Any?>()

    init {
        requestStateSubject.onNext(1)
    }

    override fun setFrameTextStyle() {
    }


    /**
     * These strings must match those listed in ViewHolderFactory.getViewTypes and compared in its
     * makeViewHolder.
     */
    override fun getViewType(): String =
        if (params.showsScrollingBehavior) "AdFrame.VIEW_TYPE_AD_SCROLLING"
        else "AdFrame.VIEW_TYPE_AD"

    override fun setStyle(frameStyles: Map<String, FrameStyle>) {

        super.setStyle(frameStyles)
        // Only a margin of exactly 40 is changed: it is reduced by the ads_text_height integer,
        // e.g. 40 becomes 28 if that resource were 12. Any other value is left as the base set it.
        topMargin?.takeIf { it == 40 }?.let {
            topMargin += context.resources.getInteger(R.integer.ads_text_height) * -1
        }
    }

    /**
     * Cleans up any shown ad first, then marks the frame failed and completes the stream. Nothing
     * in this class sets the state back to 1, so neither start() nor bind loads a failed frame
     * again.
     */
    override fun onAdLoadError() {
        tearDownAdFrame()
        requestState = 4
        requestStateSubject.onNext(4)
        requestStateSubject.onComplete()
    }

    override fun onSuccess() {
        Timber.d("Success loading ad with provider: ${adUnits[currentProviderIndex]?.name}}")
        requestStateSubject.onNext(3)
        requestStateSubject.onComplete()
        requestState = 3
    }

    /**
     * Calls cleanupAd only when both the current provider and a stored view exist; if either is
     * null, this does nothing.
     */
    private fun tearDownAdFrame() {
        (this.currentAdProvider to adViewRef.get()).takeIf { it.first != null && it.second != null }
                ?.let { it.first!!.cleanupAd(it.second!!) }
    }

    override fun getState(): Int = requestState

    override fun start() {
        if (requestState != 1) {
            return
        }
        startLoadingAd()
    }

    private fun startLoadingAd() {
        requestState = 2
        requestStateSubject.onNext(2)
        // Appends rather than replaces the units. Because this runs only from the idle state, the
        // providers are added once; e.g. an empty list plus two providers gives two units for
        // currentProviderIndex to index.
        this.params.providers?.let {
            adUnits = adUnits + it
        }
        loadAd()
    }

    /**
     * Leaves requestState unchanged, so a later start() does not reload a frame that had already
     * left the idle state.
     */
    override fun pause() {
        queueRequestAtomicReference.set(null)
        tearDownAdFrame()
    }

    override fun loadAd(): View? {
        // Calls the interface's default loader explicitly; a null result passes through without
        // touching adViewRef.
        return super<NYPAdLoader>.loadAd()?.apply {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.tag = "ad_frame_tag"
            // The fixed id lets clear() and showAdView() find and remove this view inside a
            // holder's container.
            this.id = R.id.ad_frame
            adViewRef.set(this)
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NypAdFrame>(itemView) {

        private var adDisposable: Disposable? = null
        private var adListener: NYPStickyAdListener? = null
        protected val adFrameLinear: LinearLayout = itemView.findViewById(R.id.ad_frame_linear)
        protected val adFrameContainer: LinearLayout = itemView.findViewById(R.id.ad_frame_container)

        override fun bind(frame: NypAdFrame) {
            super.bind(frame)
            // Disposing the previous subscription stops a recycled holder from reacting to the
            // frame it showed before.
            adDisposable?.dispose()
            adDisposable = frame.requestStateSubject.subscribe {
                request(it)
            }
            // A frame that has already loaded is shown at once, because the subject will not
            // replay 3. Loading or failed frames stay hidden, and an idle frame starts loading
            // here.
            if (frame.requestState == 3) {
                showAdView()
            } else {
                itemView.visibility = View.GONE
                if (frame.requestState == 1) {
                    frame.startLoadingAd()
                }
            }
            this.adListener = frame.adListener
        }

        /**
         * Returns the status only when it is 3, after showing the ad; any other state maps to null
         * and changes nothing.
         */
        fun request(status: Int) = status
                .takeIf { it == 3 }
                ?.also { showAdView() }

        open fun showAdView() {
            frame?.let {
                val bgColor = colorStyleHelper.obtainColor(it.params.backgroundColor, it.params.backgroundColorID, colorStyles, "#00ffffff")
                itemView.setBackgroundColor(bgColor)
                // remove other ads for recycling
                adFrameContainer.findViewById<View>(it.adViewRef.get().id)?.let {
                    adFrameContainer.removeView(it)
                }
                it.adViewRef.get()?.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                    adFrameContainer.addView(view)
                    AdsUtil.disableWebviewScrolling(itemView)
                }
                itemView.visibleOrGone(true)
            } ?: Timber.w("onSuccess called with a null frame, skipping.")
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        /**
         * Removes the ad view by its fixed id and drops both subscriptions and the listener, so a
         * cleared holder no longer shows or reports on its old frame.
         */
        protected override fun clear() {
            super.clear()
            adFrameContainer
                    .findViewById<View>(R.id.ad_frame)
                    ?.let {
                        adFrameContainer.removeView(it)
                    }
            disposable.dispose()
            adDisposable?.dispose()
            adDisposable = null
            adListener = null
        }

        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            frame?.takeIf { it.requestState == 3 }?.also {
                adListener?.setPartiallyVisible(it.params, partiallyVisible)
            }
        }
    }

    class Factory : FrameFactory<NYPAdFrameParams> {

        override fun paramClass(): Class<NYPAdFrameParams> = NYPAdFrameParams::class.java

        override fun typeKey(): String = "ad"

        override fun make(context: Context, params: NYPAdFrameParams): NypAdFrame {
            return NypAdFrame(context, params)
        }
    }


    class ViewHolderFactory :
            FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes() = arrayOf("AdFrame.VIEW_TYPE_AD", "AdFrame.VIEW_TYPE_AD_SCROLLING")

        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String
        ): ViewHolder {
            val itemView = inflater.inflate(R.layout.ad_frame_const, parent, false)
            // Both view types share one layout; only the scrolling type gets ScrollingAdVH.
            return if (viewTypeId == "AdFrame.VIEW_TYPE_AD_SCROLLING") ScrollingAdVH(itemView) else ViewHolder(itemView)
        }
    }

    class ScrollingAdVH(itemView: View) : ViewHolder(itemView) {

        companion object {
            private val adSizesParallax = listOf("300x250", "medium_rectangle")
        }

        /**
         * False when there is no frame, no unit at currentProviderIndex, or a unit without a size;
         * otherwise true only for sizes in adSizesParallax.
         */
        private val needsParallaxEffect: Boolean
            get() = frame?.run {
                val adUnit = adUnits?.getOrNull(currentProviderIndex)
                val adSize = adUnit?.size ?: return false
                adSizesParallax.contains(adSize)
            } ?: false

        /**
         * The listener is created on first read; unbind sets it to null, so the next bind attaches
         * a fresh one.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null
            get() = field ?: AdScrollListener().also {
                field = it
            }

        override fun bind(frame: NypAdFrame) {
            super.bind(frame)
            scrollListener?.let {
                frame.container?.addOnScrollListener(it)
            }
        }

        override fun unbind() {
            scrollListener?.let {
                frame?.container?.removeOnScrollListener(it)
            }
            scrollListener = null
            super.unbind()
        }

        override fun showAdView() {
            super.showAdView()
            frame ?: return
            // Only parallax sizes get the fixed 375dp inner height; other sizes keep the height
            // from the layout.
            if (needsParallaxEffect) {
                adFrameLinear.apply {
                    layoutParams = layoutParams.apply {
                        height = itemView.context.dpToPx(375)
                    }
                }
            }
        }

        inner class AdScrollListener : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                frame?.adViewRef?.get() ?: return
                if (!isPartiallyVisible) {
                    return
                }
                val parent = itemView
                val childView = adFrameContainer

                // The height the ad block needs: the container's measured height plus its bottom
                // padding and the item's top and bottom padding.
                val childViewHeight = (childView.measuredHeight
                        + childView.paddingBottom
                        + parent.paddingBottom
                        + parent.paddingTop)
                // How far the first visible child sits above the list's padded top; e.g.
                // paddingTop 0 and a child top of -120 gives 120.
                val topScroll = recyclerView.paddingTop - recyclerView.getChildAt(0).top

                // The container is shifted by topScroll only while the item is partly scrolled off
                // the top and its bottom still lies below childViewHeight, e.g. top -120, bottom
                // 500 and childViewHeight 300. Otherwise the last translation stays as it was.
                if (parent.top < 0) {
                    if (parent.bottom > childViewHeight) {
                        childView.translationY = topScroll.toFloat()
                    }
                }
            }
        }
    }
}
