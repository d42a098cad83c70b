/*
 * Turns the app's screen, article, video, bookmark and menu events into Firebase Analytics events,
 * each carrying a shared set of page, device, push and user dimensions. handleEvent is the single
 * entry point: it first syncs the Firebase user identity, records the current section and the last
 * seen ContainerInfo, then sends the event to a type-specific sender. Every sender fills a Bundle
 * through putCustomDimensions and finishes in trackEvent, which adds identity params, sanitizes,
 * lowercases and logs the event. The mutable state (currentSection, phoneInfo, the cached app
 * instance id and lastContainerInfo) lives in this one instance and carries across events.
 */
package com.wellarex.nypost.utils.analytics

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.WindowManager

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.analytics.models.PhoneInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.Event
import com.news.screens.repository.config.SchedulersProvider
import com.sylavel.newskit.NKAppConfig
import com.velledex.parselyandroid.VelledexAlreadyInitializedException
import com.velledex.parselyandroid.VelledexNotInitializedException
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.events.ArticleTapEvent
import com.wellarex.nypost.events.BottomNavEvent
import com.wellarex.nypost.events.CollectionScreenLoaded
import com.wellarex.nypost.events.MainMenuScreenLoaded
import com.wellarex.nypost.events.MenuInteractionEvent
import com.wellarex.nypost.events.ViewHomePageEvent
import com.wellarex.nypost.jwplayer.analytics.events.JWPlayerFirebaseEvent
import com.wellarex.nypost.pushUA.NotificationManager
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.utils.addCustom
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale

import timber.log.Timber

/**
 * The constructor dependencies feed the dimensions: notificationManager for push status and tags,
 * appConfig for the advertising id, and schedulersProvider for the thread that fetches it.
 */
@Suppress("TooManyFunctions")
class FirebaseAnalyticsTracker(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val schedulersProvider: SchedulersProvider,
    private val appConfig: NKAppConfig,
) : AnalyticsTracker, CommonDimensions {
    private val tracker: FirebaseAnalytics = Firebase.analytics

    /**
     * Never reassigned, so session_initiation_source is computed from this value on every event.
     */
    private val sourceInitiation = ContainerInfo.SourceInitiation.USER
    /**
     * Becomes app_section on every event and the default source_unit prefix for article taps, so
     * it starts with a value before any screen event arrives.
     */
    private var currentSection = "top stories"
    /**
     * Stays null until the asynchronous advertising-id lookup succeeds, so events sent before then
     * carry a null vendor_id.
     */
    private var phoneInfo: PhoneInfo? = null

    @Volatile
    private var cachedFirebaseAppInstanceId: String? = null
    /**
     * Limits the app instance id request to one per tracker instance, even though the identity
     * sync runs on every event.
     */
    private var firebaseAppInstanceIdFetchStarted = false
    /**
     * Kept as a fallback for video events that arrive without their own ContainerInfo.
     */
    private var lastContainerInfo: ContainerInfo? = null

    /**
     * Order matters here: the phone info lookup and the first identity sync both start before any
     * event is handled.
     */
    init {
        setPhoneInfo()
        syncFirebaseIdentityFromZephr()
    }

    private fun setCurrentSection(value: String?) {
        currentSection = "" + value
    }

    /**
     * Builds PhoneInfo from the screen size and the advertising id; it returns early and leaves
     * phoneInfo null if no window manager or display is available.
     */
    private fun setPhoneInfo() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

        if (windowManager == null) {
            Timber.e("windowManager is null, not setting the PhoneInfo")
            return
        }

        val display = windowManager.defaultDisplay
        if (display == null) {
            Timber.e("display is null, not setting the PhoneInfo")
            return
        }

        val point = Point()
        display.getSize(point)
        // For example, a 1080 by 2340 display gives "1080x2340".
        val resolution = "${point.x}x${point.y}"

        // The advertising id is fetched on the high-priority scheduler and delivered on the main
        // thread, where phoneInfo is assigned.
        val infoObserver =
            appConfig.adManager.adInfoProvider
                .getAdvertisingId(context)
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())

        infoObserver.subscribe(
            {
                phoneInfo =
                    PhoneInfo(
                        resolution,
                        it,
                    )
            },
            { Timber.e(it, "Error obtaining advertisingIdInfo, not setting the PhoneInfo") },
        )
    }

    /**
     * Puts the Firebase user identity in line with the current user status: registered users with
     * a non-blank tracking id get a user id and lose the pseudo id, and everyone else loses the
     * user id and gets the cached app instance id as user_pseudo_id.
     */
    private fun syncFirebaseIdentityFromZephr() {
        // Starts the one-time app instance id request, so anonymous users can get a pseudo id once
        // it arrives.
        scheduleFirebaseAppInstanceIdFetch()
        val zephr = OWUserStatusHelper.getUserStatus()
        val trackingIdPresent = zephr.trackingId?.takeIf { it.isNotBlank() }
        when {
            zephr.isRegistered && trackingIdPresent != null -> {
                tracker.setUserId(trackingIdPresent)
                tracker.setUserProperty("zephr_tracking_id", trackingIdPresent)
                tracker.setUserProperty("user_pseudo_id", null)
            }
            else -> {
                tracker.setUserProperty("zephr_tracking_id", null)
                tracker.setUserId(null)
                applyUserPseudoIdIfAnonymous()
            }
        }
    }

    /**
     * The listener runs later. A failed or blank result leaves the cache empty, and because the
     * started flag is already set, no new request is made.
     */
    private fun scheduleFirebaseAppInstanceIdFetch() {
        if (firebaseAppInstanceIdFetchStarted) return
        firebaseAppInstanceIdFetchStarted = true
        tracker.appInstanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.w(task.exception, "Firebase getAppInstanceId failed")
                return@addOnCompleteListener
            }
            val id = task.result
            if (id.isNullOrBlank()) return@addOnCompleteListener
            cachedFirebaseAppInstanceId = id
            // Reapplies the pseudo id now that it exists, because the sync that started this
            // request ran before any id was cached.
            applyUserPseudoIdIfAnonymous()
        }
    }

    /**
     * Does nothing for registered users with a tracking id, or while no app instance id has been
     * cached yet.
     */
    private fun applyUserPseudoIdIfAnonymous() {
        val zephr = OWUserStatusHelper.getUserStatus()
        val rid = zephr.trackingId?.takeIf { it.isNotBlank() }
        if (zephr.isRegistered && rid != null) return
        val pseudo = cachedFirebaseAppInstanceId ?: return
        tracker.setUserProperty("user_pseudo_id", pseudo)
    }

    @Throws(VelledexAlreadyInitializedException::class, VelledexNotInitializedException::class)
    override fun handleEvent(event: Event) {
        // Runs on every event, so a login or logout is reflected before the next event is sent.
        syncFirebaseIdentityFromZephr()
        
        // Capture the current section for tracking if it's a section-related event
        val analyticEvent = event as? AnalyticEvent
        // Only events whose page type is "Section" change currentSection here; a null container id
        // sets it to an empty string.
        if (analyticEvent != null && getPageType(analyticEvent.containerInfo) == "Section") {
            setCurrentSection(analyticEvent.containerInfo?.id ?: "")
        }

        // Resolve ContainerInfo if the event provides it (AnalyticEvent or FirebaseTrackable)
        val resolvedInfo = when (event) {
            is AnalyticEvent -> event.containerInfo
            is FirebaseTrackable -> event.info
            else -> null
        }

        // A null resolved info leaves the previous lastContainerInfo in place.
        if (resolvedInfo != null) {
            lastContainerInfo = resolvedInfo
        }

        // Earlier branches win, so an event that matches one of the specific types never reaches
        // the generic FirebaseTrackable branch or the fallback to super.
        when (event) {
            is OWLoginEvent.error -> trackEvent("ow_error", event.firebaseAnalyticsBundle)
            is OWLogoutEvent.error -> trackEvent("ow_error", event.firebaseAnalyticsBundle)
            is OWRegisterEvent.error -> trackEvent("ow_error", event.firebaseAnalyticsBundle)
            is MainMenuScreenLoaded -> {
                setCurrentSection("Sections Menu")
                sendFirebaseTrackableEvent(event)
            }
            is CollectionScreenLoaded -> {
                setCurrentSection(event.name)
                sendFirebaseTrackableEvent(event)
            }
            is ViewHomePageEvent -> {
                // A non-blank label takes priority and returns from handleEvent straight after
                // sending. Otherwise a non-blank title sets the section, and if both are blank the
                // section stays as it was.
                event.info?.label?.takeIf { it.isNotBlank() }?.let {
                    setCurrentSection(it)
                    sendFirebaseTrackableEvent(event)
                    return
                }
                event.info?.title?.takeIf { it.isNotBlank() }?.let {
                    setCurrentSection(it)
                }
                sendFirebaseTrackableEvent(event)
            }
            is ArticleTapEvent -> sendArticleTapEvent(event)
            is JWPlayerFirebaseEvent -> sendJWPlayerFirebaseEvent(event)
            is FirebaseTrackable -> sendFirebaseTrackableEvent(event)
            else -> super.handleEvent(event)
        }
    }

    /**
     * When the event does not supply its own source_unit, one is built from the current section:
     * "top stories" becomes "top_stories_module".
     */
    override fun sendArticleTapEvent(event: ArticleTapEvent) {
        val params = event.params
        putCustomDimensions(params, event.info)
        if (params.getString("source_unit") == null) {
            params.addCustom("source_unit", "${currentSection}_module".snakeCase())
        }
        trackEvent(event.eventName, params)
    }

    /**
     * Uses the event's own info, or else the last ContainerInfo seen by handleEvent. When either
     * exists, display_template comes from putCustomDimensions, so an article type gives
     * "video_article" and anything else gives "video_tile".
     */
    override fun sendJWPlayerFirebaseEvent(event: JWPlayerFirebaseEvent) {
        val params = event.params
        // Fallback to lastContainerInfo if event.info is null
        val infoToUse = event.info ?: lastContainerInfo
        if (infoToUse != null) {
            putCustomDimensions(params, infoToUse)
        }
        
        val template = params.getString("display_template")
        val sourceUnit = if (template.equals("article", ignoreCase = true)) "video_article" else "video_tile"
        params.addCustom("source_unit", sourceUnit)
        
        trackEvent(event.eventName, params)
    }

    private fun sendFirebaseTrackableEvent(event: FirebaseTrackable) {
        val params = event.params
        putCustomDimensions(params, event.info)
        trackEvent(event.eventName, params)
    }

    /**
     * Fills post_id and item_name with the same container id, and save_state comes from isSave.
     */
    override fun sendBookmarkEventAnalytics(bookmarkEvent: BookmarkEvent) {
        val params = Bundle()
        params.putString("post_id", bookmarkEvent.containerInfo.id)
        params.putString("item_name", bookmarkEvent.containerInfo.id)
        params.putString("save_state", if (bookmarkEvent.isSave) "saved" else "unsaved")
        putCustomDimensions(params, bookmarkEvent.containerInfo)
        trackEvent("save_article", params)
    }

    /**
     * The optional label and value are added only when present, with value stored as a Long.
     */
    override fun sendAnalyticEvent(event: AnalyticEvent) {
        val params = Bundle()
        params.putString("category", event.category)
        params.putString("action", event.action)
        event.label?.let { params.putString("label", it) }
        event.value?.let { params.putLong("value", it.toLong()) }
        putCustomDimensions(params, event.containerInfo)
        trackEvent("analytic_event", params)
    }

    override fun sendBottomNavEvent(event: BottomNavEvent) {
        sendFirebaseTrackableEvent(MenuInteractionEvent.getTopLevelEvent(event.action))
    }

    /**
     * Events with an empty name are dropped. Identity params are added before sanitizing, so they
     * also pass through the 100-character limit and the lowercasing.
     */
    private fun trackEvent(
        eventName: String,
        params: Bundle,
    ) {
        if (eventName.isEmpty()) return

        putIdentityEventParamsMirroringUserProperties(params)
        val sanitizedParams = FirebaseEventParamsPipeline.sanitize(params).lowercase()

        Timber.i("Tracking event=$eventName: ${sanitizedParams.toLog()}")

        tracker.logEvent(eventName, sanitizedParams)
    }

    /**
     * Log text only: one line per key in sorted order, with each value read as a String.
     */
    private fun Bundle.toLog(): String {
        return keySet()
            .sorted()
            .map { key ->
                "\n          $key=${getString(key)}"
            }.joinString()
    }

    /**
     * Rebuilds the bundle with every value cut to its first 100 characters and then lowercased, so
     * a 130-character title keeps its first 100 characters. A missing or non-String value is read
     * as empty text.
     */
    private fun Bundle.lowercase(): Bundle {
        val lowercaseKeyValues =
            this.keySet().map { key ->
                var value = this.getString(key, "")
                if (value.length > 100) {
                    value = value.take(100)
                }
                val valueInLowercase = value.lowercase()
                key to valueInLowercase
            }

        val newBundle = Bundle()
        lowercaseKeyValues.forEach { (key, value) ->
            newBundle.addCustom(key, value)
        }
        return newBundle
    }

    /**
     * Mutates and returns the same bundle. Values that may be null are passed to addCustom as they
     * are, and title and shareUrl each fill two keys.
     */
    private fun putCustomDimensions(params: Bundle, containerInfo: ContainerInfo?): Bundle {
        params.addCustom("screen_name", getPageType(containerInfo))
        params.addCustom("display_template", getDisplayTemplate(containerInfo))

        containerInfo?.title?.let {
            params.addCustom("page_title", it)
            params.addCustom("long_title", it)
        }
        containerInfo?.shareUrl?.let {
            params.addCustom("page_location", it)
            params.addCustom("article_url", it)
        }
        containerInfo?.publishDate?.let {
            params.addCustom("publish_date", getDatePart(it))
            params.addCustom("publish_time", getTimePart(it))
        }
        // A join that produces empty text becomes null, so empty author or tag lists are treated
        // the same as missing ones.
        params.addCustom("byline", containerInfo?.authors?.joinString()?.takeIf { it.length > 0 })
        params.addCustom("post_tags", containerInfo?.tags?.joinString()?.takeIf { it.length > 0 })

        // The section is the label if there is one, otherwise the title.
        val section = containerInfo?.label ?: containerInfo?.title
        params.addCustom("section", section)
        params.addCustom("vendor_id", phoneInfo?.vendorId)
        params.addCustom(
            "online_offline",
            if (isOnline(context)) "online" else "offline",
        )
        params.addCustom(
            "session_initiation_source",
            if (sourceInitiation == ContainerInfo.SourceInitiation.USER) "user" else "push",
        )
        params.addCustom("battery_level", getBatteryLevel(context).toString())
        params.addCustom("app_section", currentSection)

        with(AnalyticsHelper) {
            params.addCustom("savers", if (isSaver) "yes" else "no")
            params.addCustom("sharers", if (isSharer) "yes" else "no")
        }

        params.addCustom(
            "push_status",
            if (notificationManager.areNotificationsEnable(context)) "on" else "off",
        )
        val pushTags =
            notificationManager.getTags().joinToString(",")
                .takeIf { it.length > 0 }
        params.addCustom("push_category", pushTags)
        params.addCustom("post_id", containerInfo?.id)
        params.addCustom("paid_status", paidStatusForDimensions(containerInfo))

        return params
    }

    /**
     * Copies the identity that syncFirebaseIdentityFromZephr set as user properties into the event
     * params. A registered user with a tracking id gets zephr_tracking_id only; anyone else gets
     * user_pseudo_id only when an id has been cached, and never both keys.
     */
    private fun putIdentityEventParamsMirroringUserProperties(params: Bundle) {
        val zephr = OWUserStatusHelper.getUserStatus()
        val rid = zephr.trackingId?.takeIf { it.isNotBlank() }
        if (zephr.isRegistered && rid != null) {
            params.putString("zephr_tracking_id", rid)
            params.remove("user_pseudo_id")
            return
        }
        params.remove("zephr_tracking_id")
        val pseudo = cachedFirebaseAppInstanceId
        if (!pseudo.isNullOrBlank()) {
            params.putString("user_pseudo_id", pseudo)
        } else {
            params.remove("user_pseudo_id")
        }
    }

    /**
     * Returns null for non-article pages. Article pages are "premium" only when the info is an
     * NYPContainerInfo whose paywallFramePresent is true, and "non_premium" otherwise, including
     * for other ContainerInfo types.
     */
    private fun paidStatusForDimensions(containerInfo: ContainerInfo?): String? {
        if (!isArticlePageType(containerInfo)) return null
        val nypInfo = containerInfo as? NYPContainerInfo
        return if (nypInfo?.paywallFramePresent == true) "premium" else "non_premium"
    }

    /**
     * Matches the page type "Article" exactly, or "gated-article" in any case; a null page type is
     * false.
     */
    private fun isArticlePageType(containerInfo: ContainerInfo?): Boolean {
        val pageType = getPageType(containerInfo) ?: return false
        return pageType == "Article" || pageType.equals("gated-article", true)
    }

    /**
     * The type is checked for "article" first, so a type containing both words maps to "Article".
     * A null type, or one containing neither word, gives null.
     */
    private fun getDisplayTemplate(containerInfo: ContainerInfo?): String? {
        val typeLower = containerInfo?.type?.lowercase(Locale.getDefault()) ?: return null

        return if (typeLower.contains("article", ignoreCase = true)) {
            "Article"
        } else if (typeLower.contains("collection", ignoreCase = true)) {
            "Section"
        } else {
            null
        }
    }

    /**
     * Only spaces become underscores, after trimming and lowercasing: " Top Stories " becomes
     * "top_stories".
     */
    private fun String.snakeCase(): String = this.trim().lowercase().replace(" ", "_")

    companion object
}
