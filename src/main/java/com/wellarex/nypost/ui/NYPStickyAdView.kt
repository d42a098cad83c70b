/*
 * Hosts a sticky ad inside a FrameLayout and drives loading through the NYPAdLoader contract.
 * setAdFrameParams is the entry point: it clears any current ad, resets the provider index, takes
 * the ad units from the params' providers, hides the frame and calls loadAd. The loadAd override
 * keeps the returned ad view in a weak reference and paints the frame's background. The loader
 * then calls back: onSuccess attaches and shows that view, and onAdLoadError clears the frame
 * again.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import br.com.golmobile.nypost.R
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.data.api.model.AdFrameParams
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ads.AdsUtil
import com.wellarex.nypost.ads.NYPAdLoader
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class NYPStickyAdView : FrameLayout, NYPAdLoader {

    /**
     * Filled by the app component in both constructors, so the application context must be an
     * NYPostApp.
     */
    @Inject
    lateinit  var _adManager: AdManager

    private var adFrameParams: AdFrameParams? = null
    /**
     * Held weakly, so this frame does not keep the ad view alive by itself.
     */
    private var adViewWeakRef: WeakReference<View>? = null

    override var currentProviderIndex: Int = 0
    override var adUnits: List<AdUnit> = mutableListOf()

    override val adManager: AdManager
        get() = _adManager

    override val adContext: Context
        get() = context

    constructor(context: Context): super(context){
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        id = R.id.stickyAdView
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        id = R.id.stickyAdView
    }

    private fun getAdView(): View? = adViewWeakRef?.get()

    /**
     * Falls back to white when there are no params or no color. Otherwise the string goes through
     * Color.parseColor, so a value such as "#000000" gives black.
     */
    private fun getBgColor(): Int = adFrameParams?.backgroundColor?.let {
        Color.parseColor(it)
    } ?: Color.WHITE

    /**
     * tearDownAdFrame runs before currentProviderIndex goes back to 0, so each new params object
     * starts again from the first provider.
     */
    fun setAdFrameParams(adFrameParams: AdFrameParams) {
        this.adFrameParams = adFrameParams
        tearDownAdFrame()
        currentProviderIndex = 0

        getAdView()?.let { prevAdView ->
            findViewById<View>(prevAdView.id)?.let {
                removeView(it)
            }
        }

        // When providers is null, adUnits keeps the previous list.
        adFrameParams.providers?.let {
            adUnits = it.toList()
        }

        visibility = GONE
        loadAd()
    }

    /**
     * The background and weak reference are set only when a view comes back. On null, the
     * reference stays cleared from the last teardown.
     */
    override fun loadAd(): View? = super.loadAd()?.also { adView ->
        setBackgroundColor(getBgColor())
        adViewWeakRef = WeakReference(adView)
    }

    /**
     * cleanupAd is called only when both a provider and a live ad view exist; the view is then
     * detached, and the frame is hidden with no background.
     */
    private fun tearDownAdFrame() {
        if (currentAdProvider != null && getAdView() != null) {
            currentAdProvider?.cleanupAd(getAdView()!!)
        }
        background = null
        visibility = GONE

        getAdView()?.let {
            removeView(it)
        }

        adViewWeakRef?.clear()
        adViewWeakRef = null
    }

    /**
     * The view is removed first, so the addView below does not add a child that already has this
     * frame as its parent. It is then sized to full width and wrap-content height.
     */
    override fun onSuccess() {
        visibility = VISIBLE
        getAdView()?.let {
            removeView(it)
            it.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            it.tag = "ad_frame_tag"
            it.id = R.id.ad_frame
        }
        addView(getAdView())
        AdsUtil.disableWebviewScrolling(getAdView())
        Timber.d("Ad successfully loaded with provider: %s", adUnits[currentProviderIndex].name)
    }

    /**
     * A failed load leaves the frame hidden and empty.
     */
    override fun onAdLoadError() {
        tearDownAdFrame()
    }
}
