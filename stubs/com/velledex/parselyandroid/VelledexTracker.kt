// Stand-in for the Velledex (Parse.ly-style) analytics SDK (com.velledex.parselyandroid, not served by any registry here): sends nothing; with debug logging on, each call is written to the log under the tag Velledex.
package com.velledex.parselyandroid

import android.content.Context
import android.util.Log

/**
 * The one tracker of the app. It keeps the page being engaged with and the video being played,
 * and sends nothing.
 */
class VelledexTracker private constructor(
    private val siteId: String,
    private val refreshInterval: Int,
    private val debugLogging: Boolean
) {
    private var engagedUrl: String? = null
    private var playingUrl: String? = null

    fun trackPageview(
        url: String,
        urlRef: String = "",
        urlMetadata: VelledexMetadata? = null,
        siteIdSource: SiteIdSource = SiteIdSource.Default
    ) {
        log("Pageview %s ref=%s %s %s", url, urlRef, urlMetadata, siteFor(siteIdSource))
    }

    fun startEngagement(url: String, urlRef: String = "", siteIdSource: SiteIdSource = SiteIdSource.Default) {
        engagedUrl = url
        log("Start engagement %s ref=%s every %ss %s", url, urlRef, refreshInterval, siteFor(siteIdSource))
    }

    fun stopEngagement() {
        log("Stop engagement %s", engagedUrl)
        engagedUrl = null
    }

    fun trackPlay(
        url: String,
        urlRef: String = "",
        metadata: VelledexVideoMetadata,
        siteIdSource: SiteIdSource = SiteIdSource.Default
    ) {
        playingUrl = url
        log("Play %s ref=%s %s %s", url, urlRef, metadata, siteFor(siteIdSource))
    }

    fun trackPause() {
        log("Pause %s", playingUrl)
    }

    fun resetVideo() {
        log("Reset video %s", playingUrl)
        playingUrl = null
    }

    private fun siteFor(source: SiteIdSource) = when (source) {
        is SiteIdSource.Default -> siteId
        is SiteIdSource.Custom -> source.siteId
    }

    private fun log(format: String, vararg args: Any?) {
        if (debugLogging) Log.d("Velledex", String.format(format, *args))
    }

    companion object {
        @Volatile
        private var instance: VelledexTracker? = null

        @JvmStatic
        @Throws(VelledexAlreadyInitializedException::class)
        fun init(siteId: String, refreshInterval: Int = 60, appContext: Context, enableDebugLogging: Boolean = false) {
            synchronized(this) {
                if (instance != null) throw VelledexAlreadyInitializedException()
                instance = VelledexTracker(siteId, refreshInterval, enableDebugLogging)
            }
        }

        @JvmStatic
        @Throws(VelledexNotInitializedException::class)
        fun sharedInstance(): VelledexTracker = instance ?: throw VelledexNotInitializedException()
    }
}
