/*
 * Turns app screen and video player events into page view, engagement and video calls on the
 * Velledex tracker. handleEvent dispatches by event type. Section screens first record their
 * theater and screen ids. Those ids then decide which of two site roots is used for later section,
 * video and referrer URLs. Article views take their URL straight from the event's share URL, while
 * section views build theirs from the stored ids and the event params.
 */
package com.wellarex.nypost.utils.analytics.velledex

import android.content.Context

import com.news.screens.events.Event
import com.velledex.parselyandroid.VelledexAlreadyInitializedException
import com.velledex.parselyandroid.VelledexMetadata
import com.velledex.parselyandroid.VelledexNotInitializedException
import com.velledex.parselyandroid.VelledexTracker
import com.velledex.parselyandroid.VelledexVideoMetadata
import com.velledex.parselyandroid.SiteIdSource
import com.wellarex.nypost.events.ArticleScreenLoaded
import com.wellarex.nypost.events.CollectionScreenLoaded
import com.wellarex.nypost.events.MainMenuScreenLoaded
import com.wellarex.nypost.events.NYPScreenLoaded
import com.wellarex.nypost.jwplayer.analytics.events.JWPlayerFirebaseEvent
import com.wellarex.nypost.utils.analytics.AnalyticsTracker

import timber.log.Timber

class VelleDexAnalyticsTracker(private val context: Context) : AnalyticsTracker {
    /**
     * Only trackSectionView changes these. Until the first section view, these defaults select the
     * news-site roots, and the curated-homepage id yields the bare site URL. Article and video
     * events reuse whatever ids the last section view left behind.
     */
    private var currentTheaterId: String = "featured-collections"
    private var currentScreenId: String = "curated-homepage"

    // Uses the shared Parse.ly tracker, initializing it when it isn't ready yet.
    private val tracker: VelledexTracker
        /**
         * This getter runs on every access. If sharedInstance fails for any reason, the tracker is
         * initialized with a refresh interval of 60 and then fetched again.
         */
        @Throws(VelledexAlreadyInitializedException::class, VelledexNotInitializedException::class)
        get() = runCatching {
            VelledexTracker.sharedInstance()
        }.getOrElse {
            VelledexTracker.init(
                siteId = "YOUR_VELLEDEX_SITE_ID",
                refreshInterval = 60,
                appContext = context,
                enableDebugLogging = false
            )
            VelledexTracker.sharedInstance()
        }

    /**
     * Menu and collection loads are both handled as section views. Any other event is passed to
     * the AnalyticsTracker interface's own handleEvent.
     */
    @Throws(VelledexAlreadyInitializedException::class, VelledexNotInitializedException::class)
    override fun handleEvent(event: Event) = when (event) {
        is ArticleScreenLoaded -> {
            trackPageView(event)
        }

        is JWPlayerFirebaseEvent.JwPlayEvent -> {
            trackVideoPlay(event)
        }

        is JWPlayerFirebaseEvent.JwPauseEvent -> {
            trackVideoPause(event)
        }

        is JWPlayerFirebaseEvent.JwCompleteEvent -> {
            trackVideoComplete(event)
        }

        is MainMenuScreenLoaded -> {
            trackSectionView(event)
        }

        is CollectionScreenLoaded -> {
            trackSectionView(event)
        }

        is StopEngagementEvent -> {
            stopEngagement()
        }

        else -> {
            super.handleEvent(event)
        }
    }

    /**
     * Stops the tracking for engagement
     */
    @Throws(VelledexAlreadyInitializedException::class, VelledexNotInitializedException::class)
    private fun stopEngagement() {
        tracker.stopEngagement()
        Timber.i(
            "Tracking: Stopping Engagement for Velledex " +
                    "-> stopEngagement"
        )
    }

    private fun setCurrentTheaterId(value: String) {
        currentTheaterId = "$value"
    }

    private fun setCurrentScreenId(value: String) {
        currentScreenId = "$value"
    }

    /**
     * The check is a case-insensitive substring test on either id, so a theater of "PageSix-Main"
     * or a screen id of "pagesix.section" both select the gossip-site roots.
     */
    private fun isPageSixSite(): Boolean {
        return currentTheaterId.contains(
            "pagesix",
            true
        ) || currentScreenId.contains(
            "pagesix",
            true
        )
    }

    private fun getSiteIdSource(url: String): SiteIdSource {
        return SiteIdSource.Default
    }

    // region tracking page views

    data class VelleDexPageViewHolder(
        val url: String,
        val urlRef: String? = null,
        val urlMetadata: VelledexMetadata,
        val siteIdSource: SiteIdSource
    )

    @Throws(VelledexAlreadyInitializedException::class, VelledexNotInitializedException::class)
    private fun trackPageView(event: ArticleScreenLoaded) {
        /**
         * For articles the holder's urlRef is null and is not passed on. An event with no info
         * produces an empty url.
         */
        val holder = event.toVelledexPageViewHolder()
        // Track the page view.
        tracker.trackPageview(
            url = holder.url,
            urlMetadata = holder.urlMetadata,
            siteIdSource = holder.siteIdSource
        )
        // Start the tracking of user engagement for a given post, utilizing the provided tracking
        // options.
        tracker.startEngagement(
            url = holder.url,
            siteIdSource = holder.siteIdSource
        )

        Timber.i("Tracking page view: $event, \nurl: ${holder.url} \nsiteIdSource= ${holder.siteIdSource}")
    }

    //endregion

    //region tracking video views

    private fun getVideoUrlPrefix(): String {
        // The prefix depends on the ids stored by the most recent section view, not on the video
        // event itself.
        return if (isPageSixSite()) {
            "https://gossip-site.example/video/"
        } else {
            "https://news-site.example/video/"
        }
    }

    private fun getEventUrlRef(): String {
        return if (isPageSixSite()) {
            "https://gossip-site.example"
        } else {
            "https://news-site.example"
        }
    }


    @Throws(VelledexAlreadyInitializedException::class, VelledexNotInitializedException::class)
    private fun trackVideoPlay(event: JWPlayerFirebaseEvent.JwPlayEvent) {
        // The URL is the prefix followed by the raw videoId; for example, videoId abc123 gives the
        // video prefix plus abc123. The referrer is the matching site root.
        tracker.trackPlay(
            "${getVideoUrlPrefix()}${event.videoId}",
            getEventUrlRef(),
            metadata = event.toVelledexMetadata(),
            siteIdSource = getSiteIdSource(
                event.info?.shareUrl.orEmpty()
            )
        )
        Timber.i("Tracking JWPVideoPlay view: $event")
    }

    @Throws(VelledexAlreadyInitializedException::class, VelledexNotInitializedException::class)
    private fun trackVideoPause(event: JWPlayerFirebaseEvent.JwPauseEvent) {
        tracker.trackPause()
        Timber.i("Tracking JWPVideoPause view: $event")
    }

    @Throws(VelledexAlreadyInitializedException::class, VelledexNotInitializedException::class)
    private fun trackVideoComplete(event: JWPlayerFirebaseEvent.JwCompleteEvent) {
        // A completed video resets the tracker's video state instead of sending a pause.
        tracker.resetVideo()
        Timber.i("Tracking JwCompleteEvent view: $event")
    }

    /**
     * When info is missing, authors and section are sent empty. A null duration is sent as 0.
     */
    private fun JWPlayerFirebaseEvent.toVelledexMetadata(): VelledexVideoMetadata {
        return VelledexVideoMetadata(
            authors = info?.authors ?: emptyList(),
            videoId = videoId,
            section = info?.label.orEmpty(),
            videoTitle = videoName,
            duration = videoDuration ?: 0
        )
    }

    private fun ArticleScreenLoaded.toVelledexMetadata(): VelledexMetadata {
        return VelledexMetadata(
            authors = info?.authors ?: emptyList(),
            link = info?.shareUrl.orEmpty(),
            section = info?.label.orEmpty(),
            tags = info?.tags ?: emptyList(),
            title = info?.title.orEmpty()
        )
    }

    //endregion

    //region tracking section views

    private fun getSectionUrlPrefix(): String {
        return if (isPageSixSite()) {
            "https://gossip-site.example/section/"
        } else {
            "https://news-site.example/section/"
        }
    }

    @Throws(VelledexAlreadyInitializedException::class, VelledexNotInitializedException::class)
    private fun trackSectionView(event: NYPScreenLoaded) {
        // The ids must be stored before the holder is built, because getPageViewUrl,
        // getEventUrlRef and the metadata all read them. In the other order, the URLs would come
        // from the previous screen. A missing info stores empty strings, which select the
        // news-site roots and a section URL.
        setCurrentTheaterId(event.info?.theater.orEmpty())
        setCurrentScreenId(event.info?.id.orEmpty())
        val holder = event.toVelledexPageViewHolder()
        // Track the page view.
        tracker.trackPageview(
            url = holder.url,
            urlRef = holder.urlRef ?: "",
            urlMetadata = holder.urlMetadata,
            siteIdSource = holder.siteIdSource
        )
        // Start the tracking of user engagement for a given post, utilizing the provided tracking
        // options.
        tracker.startEngagement(
            url = holder.url,
            siteIdSource = holder.siteIdSource
        )

        Timber.i("Tracking section view: $event, \nurl: ${holder.url} \nurlRef: ${holder.urlRef} \nsiteIdSource= ${holder.siteIdSource}")
    }

    private fun getPageViewUrl(event: NYPScreenLoaded): String {
        // Only exact, case-sensitive matches send these four screens to the bare site root. Every
        // other id, including the empty string stored when info is missing, gets the section
        // prefix plus the screen name.
        return if (currentScreenId == "curated-homepage" ||
            currentScreenId == "pagesix" ||
            currentScreenId == "pagesix.section-PS" ||
            currentScreenId == "pagesix.section"
        ) {
            getEventUrlRef()
        } else {
            getSectionUrlPrefix().plus(getScreenName(event))
        }
    }

    private fun getScreenName(event: NYPScreenLoaded): String {
        // The sub_section param takes priority over the event's _screenName. For example,
        // sub_section "US News" yields "us-news", so the URL ends in section/us-news.
        return (event.params.getString("sub_section") ?: event._screenName)
            .snakeCase()
    }

    private fun NYPScreenLoaded.toVelledexMetadata(): VelledexMetadata {
        val url = getPageViewUrl(this)
        // The section falls back from sub_section to section, then to the info label, and finally
        // to an empty string when all are missing.
        val section = params.getString("sub_section")
            ?: params.getString("section") ?: info?.label.orEmpty()

        return VelledexMetadata(
            link = url,
            section = section.snakeCase(),
            title = screenName
        )
    }

    /**
     * This only trims, lowercases and turns each space into a hyphen. For example, " Top Stories "
     * becomes "top-stories", and two spaces in a row become two hyphens.
     */
    private fun String.snakeCase() = this
        .trim()
        .lowercase()
        .replace(" ", "-")

    /**
     * getPageViewUrl runs here and again inside toVelledexMetadata, so the url and the metadata
     * link are the same value.
     */
    private fun NYPScreenLoaded.toVelledexPageViewHolder(): VelleDexPageViewHolder {
        return VelleDexPageViewHolder(
            url = getPageViewUrl(this),
            urlRef = getEventUrlRef(),
            urlMetadata = this.toVelledexMetadata(),
            siteIdSource = getSiteIdSource(info?.shareUrl.orEmpty())
        )
    }

    /**
     * The url and the metadata link both come from the share URL, which is empty when info is
     * null.
     */
    private fun ArticleScreenLoaded.toVelledexPageViewHolder(): VelleDexPageViewHolder {
        return VelleDexPageViewHolder(
            url = info?.shareUrl.orEmpty(),
            urlMetadata = this.toVelledexMetadata(),
            siteIdSource = getSiteIdSource(info?.shareUrl.orEmpty())
        )
    }

    //endregion

    companion object
}
