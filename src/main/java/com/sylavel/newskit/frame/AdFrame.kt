/*
 * Shows an ad inside a feed frame by trying a priority-ordered list of ad units until one loads.
 * Factory builds the frame from parsed params, and ViewHolderFactory inflates the ad layout. The
 * ViewHolder copies the frame's providers on bind, asks the app's ad manager for each unit's
 * provider, and acts as that provider's load listener. On error it moves to the next unit and
 * retries. When none remain, or when the view is unbound or destroyed, it cleans up the ad and
 * hides the container.
 */
package com.sylavel.newskit.frame

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.data.api.model.AdFrameParams

import timber.log.Timber

open class AdFrame(context: Context, params: AdFrameParams) : Frame<AdFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE_AD

    class Factory : FrameFactory<AdFrameParams> {
        override fun make(context: Context, params: AdFrameParams): AdFrame = AdFrame(context, params)

        override fun typeKey(): String = "ad"

        override fun paramClass(): Class<AdFrameParams> = AdFrameParams::class.java
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_AD)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.ad_frame, parent, false))
        }
    }

    /**
     * This view holder will use the provided AdProvider to load an Ad from the ad units passed on
     * the providers params of the frame. List of ad_units are assumed sorted by priority, and this
     * view holder will try loading them in order until success or no more providers left
     */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<AdFrame>(itemView), AdLoadListener {

        /**
         * Root view from the ad_frame layout. It is open so subclasses can host ads in a different
         * container.
         */
        protected open val container: ViewGroup = itemView.findViewById(R.id.ad_frame_root)

        protected val adUnits = mutableListOf<AdUnit>()

        protected var adProvider: AdProvider<*>? = null

        protected var adView: View? = null

        /**
         * Index into adUnits of the unit being tried. It is reset to 0 on each bind and only
         * advanced by onError.
         */
        private var currentProviderIndex = 0

        override fun needsLifeCycle(): Boolean = true

        override fun bind(frame: AdFrame) {
            super.bind(frame)

            // A null or empty providers list loads nothing and leaves adUnits, the index and the
            // container as they were.
            frame.params.providers?.let { providers ->
                if (providers.isNotEmpty()) {
                    adUnits.clear()
                    adUnits.addAll(providers)
                    currentProviderIndex = 0
                    container.visibility = View.VISIBLE
                    loadAd(frame)
                }
            }
        }

        protected open fun loadAd(frame: AdFrame) {
            // Any ad from a previous attempt is cleaned up first, so a retry after onError never
            // leaves two ads in the container.
            this.adView?.let { this.adProvider?.cleanupAd(it) }
            this.adView = null
            container.removeAllViews()
            val adUnit = adUnits[currentProviderIndex]
            val providerName: String? = adUnit.name
            val adSize: String? = adUnit.size
            // A null name is looked up as an empty string. A missing provider, name or size goes
            // to onError, which moves on to the next unit.
            val adProvider: AdProvider<*>? = (frame.appConfig as NKAppConfig).adManager.getProvider(providerName ?: "")

            if (providerName.isNullOrBlank() || adSize.isNullOrBlank() || adProvider == null) {
                Timber.e("Unknown provider: %s, and/or size: %s", providerName, adSize)
                // onError can call loadAd again. With three bad units in a row the chain runs at
                // index 0, 1 and 2, then tears the frame down.
                onError()
            } else {
                // The cast is unchecked because the ad manager returns a provider whose unit type
                // is unknown here.
                @Suppress("UNCHECKED_CAST")
                val adView = (adProvider as AdProvider<AdUnit>).loadAd(itemView.context as Activity, adUnit, this)
                setupView(adView, adProvider, adSize)

                // Both are stored so the next loadAd or tearDownAdFrame can hand this view back to
                // the same provider for cleanup.
                this.adProvider = adProvider
                this.adView = adView
            }
        }

        protected open fun setupView(adView: View, adProvider: AdProvider<*>, size: String) {
            val adViewParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            adViewParams.gravity = Gravity.CENTER
            adView.tag = "ad_frame_tag"
            adView.layoutParams = adViewParams
            container.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            // The provider's placeholder for this size is shown as the background until onSuccess
            // replaces it.
            container.background = adProvider.getPlaceholderResource(container.context, size)
            container.addView(adView)
        }

        override fun unbind() {
            super.unbind()
            tearDownAdFrame()
            // Dropping the references after teardown means a later onDestroyView finds no adView
            // and does not clean up the same ad twice.
            adProvider = null
            adView = null
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // References are kept here, unlike in unbind, so a later teardown can still reach the
            // provider and view.
            tearDownAdFrame()
        }

        protected fun tearDownAdFrame() {
            adView?.let { adProvider?.cleanupAd(it) }
            container.removeAllViews()
            container.background = null
            container.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            container.visibility = View.GONE
        }

        override fun onSuccess() {
            container.visibility = View.VISIBLE

            // The frame is needed to read the configured background color. Without a frame the
            // container stays visible but keeps the placeholder background.
            frame?.let { frame ->
                val backgroundColor: Int? = colorStyleHelper.obtainColor(
                        frame.params.backgroundColor,
                        frame.params.backgroundColorID,
                        colorStyles)

                if (backgroundColor == null) {
                    // With no configured color, the default ad container color resource is set as
                    // the background drawable.
                    container.background = ContextCompat.getDrawable(container.context, R.color.ad_container_color)
                } else {
                    container.background = null
                    container.setBackgroundColor(backgroundColor)
                }

                Timber.d("Ad successfully loaded with provider: %s", adUnits[currentProviderIndex].name)
                return
            }

            Timber.w("onSuccess called with a null frame, skipping.")
        }

        override fun onError() {
            Timber.e("Error loading ad with provider: %s", adUnits[currentProviderIndex].name)

            // For example, with 3 units at index 1, the index becomes 2 and loadAd retries. At
            // index 2 no unit remains, so the frame is torn down.
            if (currentProviderIndex < adUnits.size - 1) {
                currentProviderIndex++
                frame?.let { frame ->
                    loadAd(frame)
                }
            } else {
                tearDownAdFrame()
            }
        }
    }

    /**
     * Left empty, so this frame applies no text style.
     */
    override fun setFrameTextStyle() = Unit

    companion object {
        const val VIEW_TYPE_AD = "AdFrame.VIEW_TYPE_AD"
    }
}
