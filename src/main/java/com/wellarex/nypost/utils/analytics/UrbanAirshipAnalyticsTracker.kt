/*
 * Converts the app's analytics events into Urban Airship CustomEvents and tracks each one only
 * while UAirship.isFlying() is true; otherwise the built event is dropped. Screen-loaded,
 * bookmark, share and generic analytic events pass an event name and an optional ContainerInfo to
 * sendScreenCollectionEvent. That method skips empty names and null containers, and gets its
 * builder from addScreenEventProperties, which stamps the current time. Screen loads also send a
 * second, richer event with their own property set. Settings, notification-status and force-update
 * events build their own events, and most other overrides hand the event to the interface's own
 * implementation through super.
 */
package com.wellarex.nypost.utils.analytics

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.FrameEvent
import com.news.screens.events.ShareEvent
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonValue
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.events.ArticleBackEvent
import com.wellarex.nypost.events.ArticleTapEvent
import com.wellarex.nypost.events.BottomNavEvent
import com.wellarex.nypost.events.ButtonPressEvent
import com.wellarex.nypost.events.CarouselClick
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

import java.sql.Timestamp
import java.util.Arrays

import timber.log.Timber

class UrbanAirshipAnalyticsTracker : AnalyticsTracker {

    @Suppress("INACCESSIBLE_TYPE")
    override fun sendScreenLoadedEvent(event: NYPScreenLoaded) {
        // Names are matched by substring, and "Section" is tested first: "Gallery Fullscreen
        // Section" gives "collectiondisplayed". A name matching neither gives "", which
        // sendScreenCollectionEvent then ignores.
        var customEvent:String  = when {
            event.screenName.contains("Section") -> { "collectiondisplayed" }
            event.screenName.contains("Gallery Fullscreen") -> { "gallerydisplayed" }
            else ->  { "" }
        }

        //Collection and gallery events
        sendScreenCollectionEvent(customEvent,event.containerInfo)

        // This second event is built on every screen load, whatever the first name was. For
        // example, trigger 1 gives articleDisplayedFromArticle, 0 gives
        // articleDisplayedFromCollection, and any other value such as 2 gives contentBrowsed.
        val eventType = when(event.triggerEventType) {
            1 -> {"articleDisplayedFromArticle"}
            0 -> {"articleDisplayedFromCollection"}
            else -> { "contentBrowsed" }
        }

        val customEventBuilder = CustomEvent.Builder(eventType)
        // A null containerInfo still produces an event: string properties become "" and the three
        // type flags become false.
        customEventBuilder.addProperty("ID",event.containerInfo?.id ?: "")
        customEventBuilder.addProperty("Title", event.screenName)
        customEventBuilder.addProperty("isArticle",event.containerInfo?.type == "Article")
        customEventBuilder.addProperty("isCollection",event.containerInfo?.type == "Section")
        customEventBuilder.addProperty("isGallery",event.containerInfo?.type == "Gallery")
        customEventBuilder.addProperty("sectionTitle",(event.containerInfo?.title ?: ""))
        // Authors and tags are serialised as JSON text through JsonValue, so ["A","B"] stays
        // quoted and a null list becomes "[]". The Authors property in addScreenEventProperties
        // uses Arrays.toString instead, which gives [A, B].
        customEventBuilder.addProperty("Authors",(JsonValue.wrapOpt(event.containerInfo?.authors ?: mutableListOf<String>()).toString()))
        customEventBuilder.addProperty("Labels",(event.containerInfo?.label ?: ""))
        customEventBuilder.addProperty("creationDate",(event.containerInfo?.publishDate ?: ""))
        customEventBuilder.addProperty("tags",(JsonValue.wrapOpt(event.containerInfo?.tags ?: mutableListOf<String>()).toString()))
        customEventBuilder.addProperty("category",(event.containerInfo?.label ?: ""))
        customEventBuilder.addProperty("section",(event.containerInfo?.theater ?: ""))
        val customEvent1 = customEventBuilder.build()
        // The event is logged below even when it is not tracked because Urban Airship has not
        // taken off.
        if (UAirship.isFlying()) {
            customEvent1.track()
        }
        Timber.i("Sending Screen Event to UA: %s", customEvent1.toJsonValue())
    }

    @Suppress("DEPRECATION")
    override fun sendNotificationStatusEvent(event: NotificationStatusEvent) {
        val analyticsDataBuilder = CustomEvent.Builder("NotificationStatusChanged")
        analyticsDataBuilder.addProperty("Tag", event.tag.toString())
        // The boolean status is sent as the strings "on" and "off" rather than as a boolean
        // property.
        analyticsDataBuilder.addProperty("Status", if (event.status) "on" else "off")
        analyticsDataBuilder.addProperty("Date", event.timestamp)
        if (UAirship.isFlying()) {
            analyticsDataBuilder.build().track()
        }
    }

    override fun sendPushStatusEvent(event: ChangeNotificationEvent) {
        super.sendPushStatusEvent(event)
    }

    override fun sendSettingsEvent(event: SettingsEvent) {
        // Each known settings name maps to its own event name and SettingsPage value. Any other
        // name yields null, so the run block below is skipped and nothing is sent.
        var customEvent = when(event.name) {
            "email_notifications" -> {
                CustomEvent.Builder("settingsopennewsletter").apply {
                    addProperty("SettingsPage","email-newsletters")
                }
            }
            "terms_and_conditions" -> {
                CustomEvent.Builder("settingsopentermsofuse").apply {
                    addProperty("SettingsPage", "terms-of-use")
                }
            }
            "privacy_policy" -> {
                CustomEvent.Builder("settingsopenprivacypolicy").apply {
                    addProperty("SettingsPage", "privacy-policy")
                }
            }
            "email-support" -> {
                CustomEvent.Builder("settingsopenemailsupport").apply {
                    // Only this branch sends the raw setting name as SettingsPage, so here it is
                    // "email-support".
                    addProperty("SettingsPage", event.name)
                }
            }
            else -> null
        }
        // Date is added to whichever builder matched, just before it is built and tracked.
        customEvent?.run {
            addProperty("Date", event.timestamp)
            if (UAirship.isFlying()) {
                build().track()
            }
        }
    }

    @Suppress("INACCESSIBLE_TYPE")
    override fun sendForceUpdateEvent(event: ForceUpdateEvent) {
        val customEvent = CustomEvent.Builder("updateForced").apply {
            addProperty("CurrentVersion", event.currentVersion)
            addProperty("destinationVersion", event.destinationVersion)
            // optionSelected is present only when an option was chosen, so a null option leaves
            // the property out entirely.
            event.option?.let {
                this.addProperty("optionSelected", it)
            }
        }
        if (UAirship.isFlying()) {
            customEvent.build().track()
        }
    }

    override fun sendMoreOnLinkClick(click: MoreOnLinkClick) {
        super.sendMoreOnLinkClick(click)
    }

    override fun sendJWPlayerEvent(event: JWPlayerEvent) {
        super.sendJWPlayerEvent(event)
    }

    override fun sendInlineLinkClick(click: InlineLinkClick) { super.sendInlineLinkClick(click) }

    override fun sendCarouselClick(click: CarouselClick) { super.sendCarouselClick(click) }

    override fun sendLoginEvent(event: LoginEvent) { super.sendLoginEvent(event) }

    override fun sendReadCommentsEvent(event: ReadCommentsEvent) { super.sendReadCommentsEvent(event) }

    override fun sendClickLeaveCommentEvent(event: ClickLeaveCommentEvent) {
        super.sendClickLeaveCommentEvent(event)
    }

    override fun sendVideoPlayEvent(event: VideoPlayEvent) { super.sendVideoPlayEvent(event) }

    override fun sendExpandPhotosEvent(event: ExpandPhotosEvent) { super.sendExpandPhotosEvent(event) }

    override fun sendArticleTapEvent(event: ArticleTapEvent) { super.sendArticleTapEvent(event) }

    override fun sendArticleBackEvent(event: ArticleBackEvent) { super.sendArticleBackEvent(event) }

    override fun sendMenuInteractionEvent(event: MenuInteractionEvent) {
        super.sendMenuInteractionEvent(event)
    }

    override fun sendBottomNavEvent(event: BottomNavEvent) {
        super.sendBottomNavEvent(event)
    }

    override fun sendButtonPressEvent(event: ButtonPressEvent) {
        super.sendButtonPressEvent(event)
    }

    override fun sendSearchEvent(event: SearchEvent) {
        super.sendSearchEvent(event)
    }

    override fun sendAppStartedEvent(started: AppStarted) {
        super.sendAppStartedEvent(started)
    }

    override fun sendPushStatusNewEvent(event: ChangeNotificationNewEvent) {
    }

    override fun sendDeepLinkSpanClickEvent(event: DeepLinkSpanClickEvent) {
        super.sendDeepLinkSpanClickEvent(event)
    }

    override fun sendJWPlayerFirebaseEvent(event: JWPlayerFirebaseEvent) {
        super.sendJWPlayerFirebaseEvent(event)
    }

    override fun sendShareConfirmationEvent(event: ShareConfirmationEvent) {
        super.sendShareConfirmationEvent(event)
    }

    override fun sendBookmarkEventAnalytics(bookmarkEvent: BookmarkEvent) {
       // The save flag selects between the added and removed names. A bookmark without
       // containerInfo sends nothing, because of the null check in sendScreenCollectionEvent.
       val customEvent = if(bookmarkEvent.isSave) "articlebookmarkadded" else "articlebookmarkremoved"
       sendScreenCollectionEvent(customEvent,bookmarkEvent.containerInfo)
    }

    override fun sendShareEventAnalytics(shareEvent: ShareEvent) {
        val customEvent = "articleshared"
        sendScreenCollectionEvent(customEvent,shareEvent.containerInfo)
    }

    override fun sendFrameEventAnalytics(frameEvent: FrameEvent) {
        when(frameEvent.category) {
            "Video View" -> { }
        }
    }



    @Suppress("INACCESSIBLE_TYPE")
    override fun sendAnalyticEvent(event: AnalyticEvent) {
        // The two "selected" categories share one name. Swipe events and unknown categories map to
        // "", which sendScreenCollectionEvent drops without tracking.
        val customEvent = when(event.category) {
            "NYPArticleFrame Swipe Event" -> { "" }
            "NYPArticleFrame selected from features"-> { "articledisplayedfromcollection" }
            "NYPArticleFrame Selected from List"-> { "articledisplayedfromcollection" }
            "NYPArticleFrame Detail Swipe"-> { "articledisplayedfromarticle" }
            else -> {
                ""
            }
        }
        sendScreenCollectionEvent(customEvent,event.containerInfo)
    }

    @Suppress("INACCESSIBLE_TYPE")
    private fun sendScreenCollectionEvent(eventName: String, containerInfo: ContainerInfo?) {
        // This early return is what lets callers use "" to mean "send nothing".
        if(eventName.isEmpty()) { return }
        // A null container gives a null builder, so no event is built. That holds even when
        // eventName is valid.
        val customEvent = containerInfo?.let { info ->
            addScreenEventProperties(eventName,info)
        }
        customEvent?.let {
            if (UAirship.isFlying()) {
                it.build().track()
            }
        }
    }

    @Suppress("INACCESSIBLE_TYPE")
    private fun addScreenEventProperties(eventName: String, containerInfo: ContainerInfo): CustomEvent.Builder {
        val customEvent = CustomEvent.Builder(eventName).apply {
            addProperty("ID", containerInfo.id)
            containerInfo.authors?.let { this.addProperty("Authors", Arrays.toString(it.toTypedArray())) }
            containerInfo.label?.let { this.addProperty("Labels", it) }
            containerInfo.title?.let { this.addProperty("Title", it) }
            // Date records when the event is built, not when the user acted. Timestamp.toString
            // uses the JDBC form yyyy-mm-dd hh:mm:ss.fffffffff.
            val timestamp = Timestamp(System.currentTimeMillis())
            this.addProperty("Date", timestamp.toString())
        }
        return customEvent
    }


}
