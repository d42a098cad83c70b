/*
 * Sends app analytics events to Urban Airship as custom events, and frame events to Adjust.
 * Article, bookmark, share and section or gallery screen events go through sendEvent. That method
 * drops any event with an empty name or null container info; otherwise it builds the event from
 * the container's ID, authors, labels, title and the current time. The other handlers build their
 * builders inline. Each Urban Airship send is guarded by the UAirship.H() check, and the built
 * event is discarded when that check fails.
 */
package com.wellarex.nypost.utils.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.FrameEvent
import com.news.screens.events.ShareEvent
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonValue
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.events.ChangeNotificationNewEvent
import com.wellarex.nypost.events.ForceUpdateEvent
import com.wellarex.nypost.events.NYPScreenLoaded
import com.wellarex.nypost.events.NotificationStatusEvent
import com.wellarex.nypost.events.SettingsEvent
import java.sql.Timestamp
import java.util.Arrays
import timber.log.Timber

class UrbanAirhipAnalyticsTracker : AnalyticsTracker {

    /**
     * ID and the current-time Date string are always included. Authors, labels and title are
     * included only when non-null. Authors are rendered as a bracketed list, for example [A, B].
     */
    private fun buildCustomEvent(eventName: String, containerInfo: ContainerInfo): CustomEvent.Builder {
        return with(CustomEvent.Builder(eventName)) {
            k("ID", containerInfo.id)
            containerInfo.authors?.let { k("Authors", Arrays.toString(it.toTypedArray())) }
            containerInfo.labels?.let { k("Labels", it) }
            containerInfo.title?.let { k("Title", it) }
            k("Date", Timestamp(System.currentTimeMillis()).toString())
            return@with this
        }
    }

    /**
     * Both checks must pass before anything is sent. An empty name, which unmapped categories or
     * screen names produce, ends the call, and so does a null containerInfo.
     */
    private fun sendEvent(eventName: String, containerInfo: ContainerInfo?) {
        when {
            eventName.isEmpty() -> return
            else -> {
                val customEventBuilder = when (containerInfo) {
                    null -> null
                    else -> buildCustomEvent(eventName, containerInfo)
                }

                if (customEventBuilder != null) {
                    // The event is handed over only when UAirship.H() returns true; otherwise the
                    // builder is dropped.
                    if (UAirship.H()) {
                        UAirship.O().g().t(customEventBuilder.m())
                    }
                }
            }
        }
    }

    /**
     * Sent directly because it has no container info. optionSelected is added only when it is
     * non-null.
     */
    override fun trackForceUpdate(event: ForceUpdateEvent) {
        with(CustomEvent.Builder("updateForced")) {
            k("CurrentVersion", event.currentVersion)
            i("destinationVersion", event.destinationVersion)
            event.optionSelected?.let {
                k("optionSelected", it)
            }

            if (UAirship.H()) {
                UAirship.O().g().t(m())
            }
        }
    }


    override fun trackAnalyticEvent(event: AnalyticEvent) {

        // Matching is exact and case-sensitive, and only these three category strings map to a
        // name. Any other category yields "", which sendEvent ignores.
        val eventName = when (event.category) {
            "NYPArticleFrame selected from features", "NYPArticleFrame Selected from List" -> {
                "articledisplayedfromcollection"
            }
            "NYPArticleFrame Detail Swipe" -> "articledisplayedfromarticle"
            else -> ""
        }

        sendEvent(eventName, event.containerInfo)
    }

    override fun trackNotificationStatus(event: NotificationStatusEvent) {
        with(CustomEvent.Builder("NotificationStatusChanged")) {
            k("Tag", event.tag.apply { length })
            // Status is "on" only when isEnabled is true; any other value gives "off".
            k("Status", when (event.isEnabled) {
                true -> "on"
                else -> "off"
            })
            j("Date", event.timestamp)

            if (UAirship.H()) {
                UAirship.O().g().t(m())
            }
        }
    }

    override fun trackFrameEvent(frameEvent: FrameEvent) {
        // The comparison has no effect: every frame event is tracked
        "Video View" == frameEvent.name
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
    }

    /**
     * Only these four preference keys produce a builder. For email-support, the raw key itself
     * becomes the SettingsPage value. The else branch yields null, so the send block below is
     * skipped.
     */
    override fun trackSettings(event: SettingsEvent) {
        when (event.preferenceKey) {
            "terms_and_conditions" -> {
                CustomEvent.Builder("settingsopentermsofuse")?.apply {
                    k("SettingsPage", "terms-of-use")
                }
            }
            "email_notifications" -> {
                CustomEvent.Builder("settingsopennewsletter")?.apply {
                    k("SettingsPage", "email-newsletters")
                }
            }
            "privacy_policy" -> {
                CustomEvent.Builder("settingsopenprivacypolicy")?.apply {
                    k("SettingsPage", "privacy-policy")
                }
            }
            "email-support" -> {
                CustomEvent.Builder("settingsopenemailsupport")?.apply {
                    k("SettingsPage", event.preferenceKey)
                }
            }
            else -> null
        }?.let {
            // Whichever branch built it, each settings event gets the event timestamp before it is
            // sent.
            it.j("Date", event.timestamp)
            if (UAirship.H()) {
                UAirship.O().g().t(it.m())
            }
        }
    }

    override fun trackChangeNotificationNew(event: ChangeNotificationNewEvent) {}

    /**
     * One screen load can send two events: the mapped section or gallery event through sendEvent,
     * then the content event built here, which is always attempted.
     */
    override fun trackScreenLoaded(event: NYPScreenLoaded) {
        val stringEvent = when {
            // The checks run in order, so a name containing both "Section" and "Gallery
            // Fullscreen" maps to collectiondisplayed.
            event.screenName.contains("Section") -> "collectiondisplayed"
            event.screenName.contains("Gallery Fullscreen") -> "gallerydisplayed"
            else -> ""
        }
        sendEvent(stringEvent, event.containerInfo)

        val typeEvent = event.eventType
        // An eventType of 0 or 1 selects an article event; any other value keeps contentBrowsed.
        var ide = "contentBrowsed"
        when (typeEvent) {
            0 -> ide = "articleDisplayedFromCollection"
            1 -> ide = "articleDisplayedFromArticle"
        }
        val customEvent = CustomEvent.Builder(ide).apply {
            // When containerInfo is null, the string fields fall back to "", all three type flags
            // become false, and authors and tags use an empty list.
            k("ID", event.containerInfo?.id ?: "")
            k("Title", event.screenName)
            l("isArticle", event.containerInfo?.type == "Article")
            l("isCollection", event.containerInfo?.type == "Section")
            l("isGallery", event.containerInfo?.type == "Gallery")
            k("sectionTitle", event.containerInfo?.title ?: "")
            k("Authors", JsonValue.j0(event.containerInfo?.authors
                    ?: listOf()).toString())
            k("Labels", event.containerInfo?.labels ?: "")
            k("creationDate", event.containerInfo?.creationDate?:"")
            k("tags", JsonValue.j0(event.containerInfo?.tags
                    ?: listOf()).toString())
            k("category",event.containerInfo?.labels ?:"")
            k("section",event.containerInfo?.section ?: "")
        }.m()

        if (UAirship.H()) {
            UAirship.O().g().t(customEvent)
        }
        // The event is logged even when the UAirship check skipped sending it.
        val json = customEvent.toJsonValue()
        Timber.d("Sending Screen Event to UA: %s", json)
    }

    /**
     * Adding and removing a bookmark are reported under separate event names for the same
     * container.
     */
    override fun trackBookmark(bookmarkEvent: BookmarkEvent) {
        sendEvent(
                if (bookmarkEvent.isAdded) {
                    "articlebookmarkadded"
                } else {
                    "articlebookmarkremoved"
                },
                bookmarkEvent.containerInfo
        )
    }

    override fun trackShare(shareEvent: ShareEvent) {
        sendEvent("articleshared", shareEvent.containerInfo)
    }
}
