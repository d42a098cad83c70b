/*
 * Routes analytics from the base AnalyticsManager to every injected AnalyticsTracker. For generic
 * events, base handling runs first, then the event is logged to Crashlytics. Frame and share
 * events skip the base class and go only to the trackers. Each tracker call has its own try/catch,
 * so one tracker that throws is logged through Timber and the rest still receive the event.
 * AppStarted additionally triggers DateTimeUtils.sendData once every tracker has run.
 */
package com.wellarex.nypost.ui

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.news.screens.analytics.AnalyticsManager
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.events.FrameEvent
import com.news.screens.events.ShareEvent
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.utils.DateTimeUtils
import com.wellarex.nypost.utils.analytics.AnalyticsTracker

import timber.log.Timber

/**
 * NYP analytics manager
 *
 * Custom implementation on AnalyticsManager.
 * Allow to have only one analytics abstraction but make NewsKit/Post Analytics consume the data
 */
class NYPAnalyticsManager(
    eventBus: EventBus,
    private val context: Context,
    private val trackerList: Set<@JvmSuppressWildcards AnalyticsTracker>
) : AnalyticsManager(eventBus) {

    override fun handleEvent(event: Event) {
        super.handleEvent(event)

        // The event's string form is written to the Crashlytics log before any tracker runs, so it
        // is recorded even if a tracker later fails.
        FirebaseCrashlytics.getInstance().log(event.toString())
        val tag = "Handling Event: $event"

        // Trackers run in the set's iteration order, and catching Throwable per tracker keeps one
        // failure from cutting off the others.
        trackerList.forEach {
            try {
                it.handleEvent(event)
            } catch (e: Throwable) {
                Timber.w(e, "Failed to $tag. ${e.message}")
            }
        }

        // This runs only for AppStarted and only after every tracker has been offered the event.
        if (event is AppStarted) {
            DateTimeUtils.sendData(context)
        }
    }

    /**
     * super is not called here, so frame events reach only the trackers.
     */
    override fun sendFrameEventToAnalytics(frameEvent: FrameEvent) {
        val tag = "Handling FrameEvent: $frameEvent"
        trackerList.forEach {
            try {
                it.sendFrameEventAnalytics(frameEvent)
            } catch (e: Throwable) {
                Timber.w(e, "Failed to $tag. ${e.message}")
            }
        }
    }

    /**
     * Uses the same per-tracker isolation as frame events; the base share handling is not invoked.
     */
    override fun sendShareToAnalytics(shareEvent: ShareEvent) {
        val tag = "Handling FrameEvent: $shareEvent"
        trackerList.forEach {
            try {
                it.sendShareEventAnalytics(shareEvent)
            } catch (e: Throwable) {
                Timber.w(e, "Failed to $tag. ${e.message}")
            }
        }
    }
}
