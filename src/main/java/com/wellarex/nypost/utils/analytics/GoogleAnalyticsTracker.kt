/*
 * Turns app analytics events into Google Analytics hits and sends them through the injected
 * Tracker. Each track method builds an event hit, or a screen-view hit for screen loads, from the
 * event's fields. Most of them also attach the shared custom dimensions that containerDimensions
 * derives from the ContainerInfo, the phone info and the device state. Notification-preference
 * hits read the current state from NotificationManager rather than from the event.
 */
package com.wellarex.nypost.utils.analytics

import android.content.Context
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.analytics.models.PhoneInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.FrameEvent
import com.news.screens.events.ShareEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.events.ChangeNotificationEvent
import com.wellarex.nypost.events.ChangeNotificationNewEvent
import com.wellarex.nypost.events.DeepLinkSpanClickEvent
import com.wellarex.nypost.events.ForceUpdateEvent
import com.wellarex.nypost.events.NYPScreenLoaded
import com.wellarex.nypost.events.NotificationStatusEvent
import com.wellarex.nypost.pushUA.NotificationManager
import com.wellarex.nypost.ui.NYPContainerInfo
import timber.log.Timber

class GoogleAnalyticsTracker(
    private val tracker: Tracker,
    phoneInfo: PhoneInfo?,
    private val context: Context,
    private val notificationManager: NotificationManager
) : AnalyticsTracker, CommonDimensions {

    /**
     * Fixed to USER and never reassigned here, so dimension 17 is always "user initiated".
     */
    private val sourceInitiation = ContainerInfo.SourceInitiation.USER

    // Adds the dimension only when both its index and its value are present.
    private fun addDimension(list: MutableList<Pair<Int, String>>, pair: Pair<Int?, String?>) {
        val (first, second) = pair
        if (first != null && second != null) {
            list.add(Pair(first, second))
        }
    }

    private var phoneInfo: PhoneInfo? = phoneInfo

    /**
     * Collects index/value pairs in order and skips any pair with a null value. A hit builder
     * keeps one value per index, so when the pairs are applied, a later pair with a repeated index
     * replaces an earlier one.
     */
    private fun containerDimensions(containerInfo: ContainerInfo?): List<Pair<Int, String>> =
        mutableListOf<Pair<Int, String>>().apply {

            addDimension(this, 1 to containerPath(containerInfo))
            addDimension(this, 2 to containerInfo?.l?.joinList())
            addDimension(this, 3 to containerInfo?.m?.joinList())

            // Three candidates share index 4. When several are non-null, the last one applied
            // wins, so d takes precedence over f, and f over e.
            addDimension(this, 4 to containerInfo?.e)
            addDimension(this, 4 to containerInfo?.f)
            addDimension(this, 4 to containerInfo?.d)

            addDimension(this, 8 to phoneInfo?.a)
            addDimension(this, 12 to phoneInfo?.b)

            addDimension(this, 9 to containerInfo?.g.formatPrimaryTag())
            addDimension(this, 10 to containerInfo?.g.formatSecondaryTag())
            addDimension(this, 11 to containerInfo?.b)

            addDimension(this, 15 to if (context.isOnline()) "online" else "offline")
            addDimension(
                this,
                17 to if (sourceInitiation == ContainerInfo.SourceInitiation.USER) "user initiated" else "push"
            )
            addDimension(this, 22 to context.batteryLevel().toString())
            addDimension(
                this,
                23 to (containerInfo as? NYPContainerInfo)?.a()
            )
            addDimension(
                this,
                33 to (containerInfo as? NYPContainerInfo)?.i
            )

            // This is also index 23. When the container is an NYPContainerInfo whose b() is true,
            // the user status tracking id replaces the a() value added above; otherwise this pair
            // is null and skipped.
            addDimension(
                this,
                23 to if (containerInfo is NYPContainerInfo && containerInfo.b()) {
                    OWUserStatusHelper.userStatus.trackingId
                } else null
            )
        }

    override fun trackForceUpdate(event: ForceUpdateEvent) {
        val eventsBuilder = HitBuilders.EventBuilder()
            .setCategory("updateForced")
            .apply {
                // The action is set only when e() is non-null; otherwise the hit goes out with
                // just the category.
                event.e()?.let {
                    setAction(it)
                }
            }
        tracker.sendEvent(eventsBuilder)
    }

    override fun trackAnalyticEvent(event: AnalyticEvent) {
        val builder = HitBuilders.EventBuilder()
            .setCategory(event.category)
            .setAction(event.action)
            .apply {
                event.label?.let { label ->
                    setLabel(label)
                }
                event.value?.let { value ->
                    setValue(value.toLong())
                }
                // The event's own dimensions are applied first, so a container dimension with the
                // same index overwrites them. For example, a customDims entry at index 15 is
                // replaced by online/offline.
                event.customDims?.run {
                    for (i in 0 until this.size()) {
                        setCustomDimension(this.keyAt(i), this.valueAt(i))
                    }
                }
                containerDimensions(event.containerInfo).forEach {
                    setCustomDimension(it.first, it.second)
                }
                event.campaignUrl?.let {
                    setCampaignParamsFromUrl(it)
                }
            }
        tracker.sendEvent(builder)
    }

    override fun trackBookmark(bookmarkEvent: BookmarkEvent) {
        val builder = HitBuilders.EventBuilder()
            .setCategory(if (bookmarkEvent.b) "Save" else "Unsave")
            .setAction("Tap")

        containerDimensions(bookmarkEvent.a).forEach {
            builder.setCustomDimension(it.first, it.second)
        }

        // Metric 1 counts saves only; unsaves send the hit without it.
        if (bookmarkEvent.b) {
            builder.setCustomMetric(1, 1.0f)
        }

        tracker.sendEvent(builder)
    }

    /**
     * Reports the current push state rather than anything carried by the event. Dimension 24 is
     * on/off from n(context), and dimension 34 is the f() values joined with commas, which gives
     * an empty string when f() is empty.
     */
    override fun trackChangeNotification(event: ChangeNotificationEvent) {
        val builder = HitBuilders.EventBuilder()
            .setCategory("UpdatedUserPushPreferences")
            .setAction("Updated")
            .setCustomDimension(
                24,
                if (notificationManager.n(context))
                    "on" else "off"
            ).setCustomDimension(
                34,
                notificationManager.f().joinToString(",")
            )

        tracker.sendEvent(builder)
    }

    override fun trackAppStarted(event: AppStarted) {
        // The AppStarted event is ignored. App start reports the current notification preferences
        // by reusing the change-notification hit with a fresh event.
        trackChangeNotification(ChangeNotificationEvent())
    }

    override fun trackChangeNotificationNew(event: ChangeNotificationNewEvent) {
        val builder = HitBuilders.EventBuilder()
            .setCategory(event.category)
            .setAction(event.action)
            .setLabel(event.label)
            .setCustomDimension(
                34,
                notificationManager.f().joinToString(",")
            )

        tracker.sendEvent(builder)
    }

    override fun trackShare(shareEvent: ShareEvent) {
        val builder = HitBuilders.EventBuilder()
            .setCategory("Share")
            .setAction("Share")

        containerDimensions(shareEvent.a).forEach {
            builder.setCustomDimension(it.first, it.second)
        }

        // Every share counts once in metric 2, unlike bookmarks, where only saves are counted.
        builder.setCustomMetric(2, 1.0f)

        tracker.sendEvent(builder)
    }

    override fun trackDeepLinkSpanClick(event: DeepLinkSpanClickEvent) {
        val builder = HitBuilders.EventBuilder()
            .setCategory(event.d())
            .setLabel(event.e())
            .setAction(event.c())

        tracker.sendEvent(builder)
    }

    override fun trackScreenLoaded(event: NYPScreenLoaded) {
        val builder = HitBuilders.ScreenViewBuilder()

        containerDimensions(event.containerInfo).forEach {
            builder.setCustomDimension(it.first, it.second)
        }

        // Built here rather than through sendEvent, which only accepts event builders, so this
        // method logs and sends the map directly.
        val data: MutableMap<String?, String?> = builder.build()
        Timber.d("Tracking Screen-> ${event.c()}: $data")
        // The screen name is set on the tracker before sending so that this screen-view hit
        // carries it; the tracker keeps that name for later hits as well.
        tracker.setScreenName(event.c())
        tracker.send(data)
    }

    override fun trackNotificationStatus(event: NotificationStatusEvent) {
        val builder = HitBuilders.EventBuilder()
            .setCategory("Alert Toggle")
            .setAction(event.d())
            .setLabel(if (event.c()) "on" else "off")

        tracker.sendEvent(builder)
    }

    /**
     * Category, action and label come straight from the event, with a null d becoming an empty
     * label. Dimensions come from the container info in f.
     */
    override fun trackFrame(frameEvent: FrameEvent) {
        val builder = HitBuilders.EventBuilder()
            .setCategory(frameEvent.b)
            .setAction(frameEvent.c)
            .setLabel(frameEvent.d ?: "")

        containerDimensions(frameEvent.f).forEach {
            builder.setCustomDimension(it.first, it.second)
        }

        tracker.sendEvent(builder)
    }
}
