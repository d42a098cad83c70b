/*
 * A gallery slide that shows an ad instead of a photo. The constructor deep-copies the configured
 * ad frame params through Java serialization, then rewrites the ad unit ids on that copy and on
 * each known provider type by filling the {slot}, {theater} and {label} placeholders. The result
 * is passed to a sticky ad view that is created once per item. inflateView builds a black frame,
 * inflates the ad layout and moves the sticky view into it, and it shows the swipe label according
 * to setShowSwipeLabelTxt, which must be called before inflation to take effect. destroyViewImpl
 * detaches the sticky view so a later inflation can attach it again.
 */
package com.wellarex.nypost.ui.gallery.models

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.sylavel.ads.google.adunits.AdMobAdUnit
import com.sylavel.ads.google.adunits.AdMobBannerAdUnit
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.newskit.data.api.model.AdFrameParams
import com.wellarex.nypost.ads.amazon.AmazonAdUnit
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.ui.NYPStickyAdView
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.utils.visibleOrGone

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Locale

class AdGalleryItem(ctx: Context, slideshowAdConfiguration: NYPVendorExtensions.SlideshowAdConfiguration, private val slot: Int, nypContainerInfo: NYPContainerInfo?)
    : GalleryItem(ctx) {
    override val caption: String? = null
    override val credit: String? = null

    // set swipe label visibility
    private var showSwipeLabelTxt: Boolean = true

    private val type = nypContainerInfo?.type
    /**
     * Lower-cased with Locale.ROOT so the "-article" checks and the placeholder text do not depend
     * on the device locale.
     */
    private val theaterID = nypContainerInfo?.theater?.lowercase(Locale.ROOT)

    private val label: String = (nypContainerInfo?.label ?: "").lowercase(Locale.ROOT)

    /**
     * Example: type "collection" gives defaultAdUnitId, theater "home-article" with an empty label
     * gives defaultAdUnitId, and the same theater with label "sports" gives
     * defaultGenericArticleUnitId; otherwise each unit's own id is kept as the template.
     */
    private val defaultUnitID = when {
        type == "collection" -> slideshowAdConfiguration.defaultAdUnitId
        theaterID?.contains("-article") == true && label.isEmpty() -> slideshowAdConfiguration.defaultAdUnitId
        theaterID?.contains("-article") == true -> slideshowAdConfiguration.defaultGenericArticleUnitId
        else -> null
    }

    private val modifiedAdFrameParams: AdFrameParams
    // Held by the item, so the view stays available for inflateView.
    private val stickyAdView: NYPStickyAdView

    init {
        // Fields are written on a copy of the configuration's ad, so its placeholders stay for the
        // next item. The cast throws if ad is not an AdFrameParams.
        val adBytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(slideshowAdConfiguration.ad) } }
        modifiedAdFrameParams = (ObjectInputStream(ByteArrayInputStream(adBytes.toByteArray())).readObject() as AdFrameParams).let { adFrameParams ->
            adFrameParams.adUnitId = replaceAdUnitValues(defaultUnitID ?: adFrameParams.adUnitId)
            // Providers of any other type keep their ids unchanged.
            adFrameParams.providers?.forEach { adUnit ->
                when (adUnit) {
                    is AmazonAdUnit -> adUnit.slotUUIDs?.android = replaceAdUnitValues(defaultUnitID
                            ?: adUnit.slotUUIDs?.android)
                    is AdMobAdUnit -> adUnit.unitId = replaceAdUnitValues(defaultUnitID ?: adUnit.unitId)
                    is AdMobBannerAdUnit -> adUnit.unitId = replaceAdUnitValues(defaultUnitID
                            ?: adUnit.unitId)
                    is DFPAdUnit -> adUnit.unitId = replaceAdUnitValues(defaultUnitID ?: adUnit.unitId)
                }
            }
            adFrameParams
        }

        // Created once here and reused across every inflateView call.
        stickyAdView = NYPStickyAdView(ctx)
        stickyAdView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        stickyAdView.setAdFrameParams(modifiedAdFrameParams)
    }

    fun setShowSwipeLabelTxt(showSwipeLabelTxt: Boolean) {
        this.showSwipeLabelTxt = showSwipeLabelTxt
    }

    /**
     * A null replacement leaves the placeholder text in place.
     */
    private fun String.replaceNotNull(oldValue: String, newValue: String?, ignoreCase: Boolean = false): String =
            newValue?.let { replace(oldValue, newValue, ignoreCase) } ?: this

    /**
     * Example: "/1/{theater}/{label}/{slot}" with theater "home-article", an empty label and slot
     * 4 becomes "/1/home-article//4", and the "//" step turns it into "/1/home-article/4"; a null
     * original yields "".
     */
    private fun replaceAdUnitValues(original: String?): String {
        return original?.replaceNotNull("{slot}", slot.toString())
                ?.replaceNotNull("{theater}", theaterID.replaceSpecialChar())
                ?.replaceNotNull("{label}", label.replaceSpecialChar())
                ?.replaceNotNull("//", "/")
                ?.filterNot { it.isWhitespace() } ?: ""
    }

    /**
     * Letters, digits and spaces survive and everything else becomes a hyphen, so "u.s. news"
     * gives "u-s- news", and replaceAdUnitValues then drops the space.
     */
    private fun String?.replaceSpecialChar(): String? = this?.replace("[^A-Za-z0-9 ]".toRegex(), "-")

    override fun destroyViewImpl() {
        stickyAdView.removeSelf()
    }

    override fun inflateView() {
        context?.run {
            val frameLayout = FrameLayout(this)
            frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            frameLayout.setBackgroundColor(Color.BLACK)
            this@AdGalleryItem.setView(frameLayout)

            val layoutInflater = LayoutInflater.from(this)
            val adView = layoutInflater.inflate(R.layout.ad_gallery_item, null)
            adView?.let {
                val adViewContainer: FrameLayout? = it.findViewById(R.id.ad_view_container)
                if (adViewContainer != null) {
                    // Detached from any previous container first, because addView throws
                    // IllegalStateException for a view that still has a parent.
                    stickyAdView.removeSelf()
                    adViewContainer.addView(stickyAdView)
                }
                val labelTextView = it.findViewById<TextView>(R.id.swipe_continue_label)
                // set swipe label txt visibility
                labelTextView?.visibleOrGone(showSwipeLabelTxt)
            }
            (getView() as? FrameLayout)?.run {
                // Also detached before being added to the new frame.
                adView?.removeSelf()
                addView(adView)
            }
        }
    }

    private fun View.removeSelf() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
