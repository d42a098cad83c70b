/*
 * Holds the serializable ad settings and analytics data that ride along with a screen's vendor
 * extensions. AdConfiguration carries an ad's frame params and its frequency and index values.
 * SlideshowAdConfiguration adds default ad unit ids on top of these. Four nullable slots hold the
 * sticky, river, interstitial and slideshow settings, and a fifth holds Analytics.
 */
package com.wellarex.nypost.ui

import com.news.screens.models.base.VendorExtensions
import com.wellarex.nypost.frames.params.NYPAdFrameParams
import com.wellarex.nypost.utils.appendIfNotNull
import java.io.Serializable

class NYPVendorExtensions : VendorExtensions(), Serializable{

    /**
     * Open so that SlideshowAdConfiguration can extend it; every field is nullable and starts as
     * null.
     */
    open class AdConfiguration : Serializable {
        var ad : NYPAdFrameParams? = null
        var frequency : Int? = null
        var gallerySlidesFrequency : Int? = null
        var startingIndex : Int? = null
        override fun toString(): String {
            val builder = StringBuilder()
            builder.apply {
                append("AdConfiguration= ")
                appendIfNotNull("ad", ad)
                appendIfNotNull("frequency", frequency)
                appendIfNotNull("gallerySlidesFrequency", gallerySlidesFrequency)
                appendIfNotNull("startingIndex", startingIndex)
            }
            return builder.toString()
        }
    }

    class SlideshowAdConfiguration : AdConfiguration(){
        companion object{
            /**
             * The id contains a {slot} placeholder, which is not filled in here.
             */
            private const val DEFAULT_COLLECTION_AD_UNIT_ID = "/5850/post.mobileapp/slideshow_article_{slot}/photos/stories"
        }
        var defaultAdUnitId : String = DEFAULT_COLLECTION_AD_UNIT_ID
        /**
         * Both defaults start with the same constant and can be overwritten separately.
         */
        var defaultGenericArticleUnitId : String = DEFAULT_COLLECTION_AD_UNIT_ID

    }

    var stickyAdConfiguration : AdConfiguration? = null

    var riverAdConfiguration : AdConfiguration? = null

    var interstitialConfiguration : AdConfiguration? = null

    var slideshowAdConfiguration : SlideshowAdConfiguration? = null

    /**
     * The article's analytics section and tags, which the article view puts into its container info.
     */
    class Analytics : Serializable {
        var section : String? = null
        var tags : List<String>? = null
    }

    var analytics : Analytics? = null

    /**
     * Analytics is not printed. SlideshowAdConfiguration inherits AdConfiguration's toString, so
     * its two default ids are left out as well.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.apply {
            append("NYPVendorExtensions= ")
            appendIfNotNull("stickyAdConfiguration", stickyAdConfiguration)
            appendIfNotNull("riverAdConfiguration", riverAdConfiguration)
            appendIfNotNull("interstitialConfiguration", interstitialConfiguration)
            appendIfNotNull("slideshowAdConfiguration", slideshowAdConfiguration)
        }
        return builder.toString()
    }
}
