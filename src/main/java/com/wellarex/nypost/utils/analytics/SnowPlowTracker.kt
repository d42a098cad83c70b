/*
 * Sends screen-view events to a Snowplow collector and pauses or resumes tracking according to the
 * user's stored and changing consent. Construction builds the subject, network, tracker and
 * session configurations, creates the tracker, and then subscribes to the event bus.
 * Consent-change events resume or pause the tracker, and comment login, register and logout events
 * refresh the subject's user id. Property initializers run in declaration order, so the
 * configurations must come before `tracker`, and `tracker` must come before the subscription that
 * uses it. sendScreenLoadedEvent is the only override with its own body: it builds a ScreenView,
 * attaches product, Airship and article entities, logs them and tracks it, while every other
 * override defers to the AnalyticsTracker defaults.
 */
package com.wellarex.nypost.utils.analytics

import android.content.Context

import com.google.gson.JsonArray
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.events.FrameEvent
import com.news.screens.events.ShareEvent
import com.pixplicity.easyprefs.library.Prefs
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure
import com.urbanairship.UAirship
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.events.ArticleBackEvent
import com.wellarex.nypost.events.ArticleTapEvent
import com.wellarex.nypost.events.BottomNavEvent
import com.wellarex.nypost.events.ButtonPressEvent
import com.wellarex.nypost.events.CarouselClick
import com.wellarex.nypost.events.ChangeConsentStatus
import com.wellarex.nypost.events.ChangeNotificationEvent
import com.wellarex.nypost.events.ChangeNotificationNewEvent
import com.wellarex.nypost.events.ClickLeaveCommentEvent
import com.wellarex.nypost.events.DeepLinkSpanClickEvent
import com.wellarex.nypost.events.ExpandPhotosEvent
import com.wellarex.nypost.events.ForceUpdateEvent
import com.wellarex.nypost.events.InlineLinkClick
import com.wellarex.nypost.events.LoginEvent
import com.wellarex.nypost.events.MenuInteractionEvent
import com.wellarex.nypost.events.MoreOnLinkClick
import com.wellarex.nypost.events.NYPScreenLoaded
import com.wellarex.nypost.events.NotificationStatusEvent
import com.wellarex.nypost.events.ReadCommentsEvent
import com.wellarex.nypost.events.SearchEvent
import com.wellarex.nypost.events.SettingsEvent
import com.wellarex.nypost.events.ShareConfirmationEvent
import com.wellarex.nypost.events.VideoPlayEvent
import com.wellarex.nypost.jwplayer.analytics.events.JWPlayerEvent
import com.wellarex.nypost.jwplayer.analytics.events.JWPlayerFirebaseEvent
import com.wellarex.nypost.ui.settings.consent.ConsentHelper
import com.wellarex.nypost.utils.NYPAppUtils

import java.util.UUID
import java.util.concurrent.TimeUnit

import timber.log.Timber

class SnowPlowTracker(context: Context, eventBus: EventBus): AnalyticsTracker {

    companion object {

        /**
         * Resolves the id in three steps: the comment user's tracking id, then the UUID saved
         * under the prefs key, then a new random UUID that is saved there. Because of the last
         * step this never returns null, and the same UUID comes back on later calls and later
         * launches until a tracking id appears.
         */
        fun getUserUUID(): String? {
            var uuid = OWUserStatusHelper.getUserStatus().trackingId
            if (uuid == null) {
                uuid = Prefs.getString("SNOWPLOW_UUID_SUBJECT", null)
                if (uuid === null) {
                    uuid = UUID.randomUUID().toString()
                    Prefs.putString("SNOWPLOW_UUID_SUBJECT", uuid)
                }
            }
            return uuid
        }

        /**
         * Unlike getUserUUID, this has no fallback and returns null whenever the helper holds no
         * tracking id.
         */
        fun getOwUserTrackingId(): String? = OWUserStatusHelper.getUserStatus().trackingId
    }

    private val appId = "YOUR_SNOWPLOW_APP_ID"
    private val collectorUrl = "collector.example"
    /**
     * Both ids are read once, at construction; only userId is refreshed later by the bus
     * subscription, so domainUserId keeps its first value for the tracker's lifetime.
     */
    private val subjectConfiguration = SubjectConfiguration()
        .domainUserId(getUserUUID())
        .userId(getOwUserTrackingId())
    /**
     * Events are sent to the collector endpoint by HTTP POST.
     */
    private val networkConfig: NetworkConfiguration = NetworkConfiguration(collectorUrl, HttpMethod.POST)
    /**
     * Base64 encoding is off, so self-describing JSON payloads go out unencoded; screen-view
     * autotracking is on, so automatic screen views can be sent alongside the manual ones from
     * sendScreenLoadedEvent; the library's own logging is off.
     */
    private val trackerConfig: TrackerConfiguration = TrackerConfiguration(appId)
        .base64encoding(false)
        .sessionContext(true)
        .platformContext(true)
        .screenViewAutotracking(true)
        .screenContext(true)
        .applicationContext(true)
        .exceptionAutotracking(true)
        .installAutotracking(true)
        .userAnonymisation(false)
        .logLevel(LogLevel.OFF)
    /**
     * A new session starts once 30 seconds pass without activity, with the same limit in the
     * foreground and the background.
     */
    private val sessionConfig: SessionConfiguration = SessionConfiguration(
        foregroundTimeout = TimeMeasure(30, TimeUnit.SECONDS),
        backgroundTimeout = TimeMeasure(30, TimeUnit.SECONDS)
    )
    /**
     * The tracker is created under the namespace "appTracker" while the object is constructed, so
     * it needs the constructor's context and every configuration declared above it.
     */
    private val tracker: TrackerController = Snowplow.createTracker(context, "appTracker", networkConfig, trackerConfig, sessionConfig, subjectConfiguration)
    /**
     * Reacts to two kinds of bus events and ignores all others: a consent change resumes or pauses
     * the tracker, and any comment login, register or logout sets the subject's userId again,
     * which may set it to null.
     */
    private val snowPlowDisposable = eventBus.observable().subscribe { event ->
        when (event) {
            is ChangeConsentStatus.SnowplowConsentStatusChange -> when {
                // While paused, the tracker stops recording events passed to track.
                event.shouldTrack -> tracker.resume()
                else -> tracker.pause()
            }
            is OWLoginEvent,
            is OWRegisterEvent,
            is OWLogoutEvent -> { tracker.subject.userId = getOwUserTrackingId() }

        }
    }.also {
        // Apply the stored consent state to the freshly created tracker
        when {
            // This runs once, right after subscribing; after that, each consent event on the bus
            // overrides this initial state.
            ConsentHelper.isSnowplowTrackingEnabled() -> tracker.resume()
            else -> tracker.pause()
        }
    }

    /**
     * A product entity built once and attached to every manual screen view; the device type is
     * chosen at construction, "tablet" when NYPAppUtils reports a tablet and otherwise "phone".
     */
    private val applicationParams = SelfDescribingJson(
        "iglu:com.newscgp/product/jsonschema/1-0-0",
        mapOf(
            "business_unit" to "NYPost",
            "brand_name" to "NYPost",
            "product_name" to "nypostGoogle",
            "product_version" to "4.14.3-Google",
            "product_build_number" to "2012034449",
            "product_identifier" to "YOUR_APPLICATION_ID",
            "product_type" to if (NYPAppUtils.isTablet()) "tablet" else "phone"
        )
    )

    /**
     * Fallback used both as the screen-view name and as article_source whenever no share URL is
     * present; chosen once, at construction.
     */
    private val defaultShareUrl = if(NYPAppUtils.isPageSix()) "gossip-site.example" else "news-site.example"

    /**
     * This override and each one after it up to sendVideoPlayEvent only delegate to the
     * AnalyticsTracker default, so this class adds no Snowplow behaviour for those events.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
    }

    override fun sendAnalyticEvent(event: AnalyticEvent) {
        super.sendAnalyticEvent(event)
    }

    override fun sendAppStartedEvent(appStarted: AppStarted) {
        super.sendAppStartedEvent(appStarted)
    }

    override fun sendArticleBackEvent(articleBackEvent: ArticleBackEvent) {
        super.sendArticleBackEvent(articleBackEvent)
    }

    override fun sendArticleTapEvent(articleTapEvent: ArticleTapEvent) {
        super.sendArticleTapEvent(articleTapEvent)
    }

    override fun sendBookmarkEventAnalytics(bookmarkEvent: BookmarkEvent) {
        super.sendBookmarkEventAnalytics(bookmarkEvent)
    }

    override fun sendBottomNavEvent(bottomNavEvent: BottomNavEvent) {
        super.sendBottomNavEvent(bottomNavEvent)
    }

    override fun sendButtonPressEvent(buttonPressEvent: ButtonPressEvent) {
        super.sendButtonPressEvent(buttonPressEvent)
    }

    override fun sendCarouselClick(carouselClick: CarouselClick) {
        super.sendCarouselClick(carouselClick)
    }

    override fun sendClickLeaveCommentEvent(clickLeaveCommentEvent: ClickLeaveCommentEvent) {
        super.sendClickLeaveCommentEvent(clickLeaveCommentEvent)
    }

    override fun sendDeepLinkSpanClickEvent(deepLinkSpanClickEvent: DeepLinkSpanClickEvent) {
        super.sendDeepLinkSpanClickEvent(deepLinkSpanClickEvent)
    }

    override fun sendExpandPhotosEvent(expandPhotosEvent: ExpandPhotosEvent) {
        super.sendExpandPhotosEvent(expandPhotosEvent)
    }

    override fun sendForceUpdateEvent(forceUpdateEvent: ForceUpdateEvent) {
        super.sendForceUpdateEvent(forceUpdateEvent)
    }

    override fun sendFrameEventAnalytics(frameEvent: FrameEvent) {
        super.sendFrameEventAnalytics(frameEvent)
    }

    override fun sendInlineLinkClick(inlineLinkClick: InlineLinkClick) {
        super.sendInlineLinkClick(inlineLinkClick)
    }

    override fun sendJWPlayerEvent(jwEvent: JWPlayerEvent) {
        super.sendJWPlayerEvent(jwEvent)
    }

    override fun sendJWPlayerFirebaseEvent(jwFirebaseEvent: JWPlayerFirebaseEvent) {
        super.sendJWPlayerFirebaseEvent(jwFirebaseEvent)
    }

    override fun sendLoginEvent(loginEvent: LoginEvent) {
        super.sendLoginEvent(loginEvent)
    }

    override fun sendMenuInteractionEvent(navEvent: MenuInteractionEvent) {
        super.sendMenuInteractionEvent(navEvent)
    }

    override fun sendMoreOnLinkClick(moreOnLinkClick: MoreOnLinkClick) {
        super.sendMoreOnLinkClick(moreOnLinkClick)
    }

    override fun sendNotificationStatusEvent(notificationStatusEvent: NotificationStatusEvent) {
        super.sendNotificationStatusEvent(notificationStatusEvent)
    }

    override fun sendPushStatusEvent(pushStatusEvent: ChangeNotificationEvent) {
        super.sendPushStatusEvent(pushStatusEvent)
    }

    override fun sendPushStatusNewEvent(pushStatusNewEvent: ChangeNotificationNewEvent) {
        super.sendPushStatusNewEvent(pushStatusNewEvent)
    }

    override fun sendReadCommentsEvent(readCommentsEvent: ReadCommentsEvent) {
        super.sendReadCommentsEvent(readCommentsEvent)
    }

    override fun sendSearchEvent(searchEvent: SearchEvent) {
        super.sendSearchEvent(searchEvent)
    }

    override fun sendSettingsEvent(settingsEvent: SettingsEvent) {
        super.sendSettingsEvent(settingsEvent)
    }

    override fun sendShareConfirmationEvent(shareConfirmation: ShareConfirmationEvent) {
        super.sendShareConfirmationEvent(shareConfirmation)
    }

    override fun sendShareEventAnalytics(shareEvent: ShareEvent) {
        super.sendShareEventAnalytics(shareEvent)
    }

    override fun sendVideoPlayEvent(vPEvent: VideoPlayEvent) {
        super.sendVideoPlayEvent(vPEvent)
    }

    /**
     * When the Airship SDK is not flying, both keys still appear with empty strings, so the entity
     * keeps the same shape either way; tags is the string form of the channel's tag set.
     */
    private fun getAirshipDataParamsMap(): Map<String, Any?> {
        if(UAirship.isFlying()) {
            return mapOf(
                "channelId" to UAirship.shared().getChannel().getId(),
                "tags" to UAirship.shared().getChannel().getTags().toString()
            )
        } else {
            return mapOf(
                "channelId" to "",
                "tags" to ""
            )
        }
    }

    /**
     * Rebuilt on every screen view, so it carries the channel state at the moment of tracking
     * rather than at construction.
     */
    private fun getAirshipParams() : SelfDescribingJson {
        return SelfDescribingJson(
            "iglu:com.newscgp/adhoc/jsonschema/1-0-1",
            mapOf(
                "namespace" to "airship",
                "data" to getAirshipDataParamsMap()
            )
        )
    }

    /**
     * With no containerInfo, the map stays empty and the entity is sent with empty data.
     * content_type compares type to "article" ignoring case, so "Article" gives "article", while
     * "video" or null give "section"; section is added only when label is non-null.
     */
    private fun NYPScreenLoaded.toSelfDescribingJson(): SelfDescribingJson {
        val articleParams = mutableMapOf<String, Any?>()
        containerInfo?.let {
            val id = it.id

            articleParams["article_id"] = id
            articleParams["article_source"] = it.shareUrl ?: defaultShareUrl
            articleParams["content_type"] = if("article".equals(it.type, true)) "article" else "section"
            it.label?.let { label -> articleParams["section"] = label }
        }

        return SelfDescribingJson("iglu:com.newscgp/article/jsonschema/1-0-0", articleParams)
    }

    /**
     * Example: a screen whose container has shareUrl "u" becomes ScreenView("u") with three
     * entities; a screen with no container is named by defaultShareUrl and carries an empty
     * article entity.
     */
    override fun sendScreenLoadedEvent(screenLoadedEvent: NYPScreenLoaded) {
        screenLoadedEvent.run {
            ScreenView(containerInfo?.shareUrl ?: defaultShareUrl)
                .apply {
                    // Inside apply, `this` is the ScreenView, so `this@run` is needed to reach the
                    // NYPScreenLoaded receiver for its article entity; the entities are added in
                    // product, Airship, article order.
                    entities.addAll(listOf(applicationParams, getAirshipParams(), this@run.toSelfDescribingJson()))
                    Timber.d("Tracking: ${this.logString()}")
                    trackEvent(this)
                }
        }
    }

    /**
     * Adds each entity's toString as a string element of a JSON array, so the log shows a quoted,
     * escaped list such as ["{...}","{...}"] rather than nested JSON; the StringBuffer only wraps
     * the array's text.
     */
    private fun ScreenView.logString(): String {
        val stringBuffer = StringBuffer()
        val entityArray = JsonArray()
        this.entities.forEach {
            entityArray.add((it.toString()))
        }
        return stringBuffer.append(entityArray.toString()).toString()
    }

    /**
     * The fully qualified type separates the Snowplow event from the imported
     * com.news.screens.events.Event; every manual event goes through the single tracker, so
     * consent pausing applies here too.
     */
    private fun trackEvent(event: com.snowplowanalytics.snowplow.event.Event) {
        tracker.track(event)
    }
}
