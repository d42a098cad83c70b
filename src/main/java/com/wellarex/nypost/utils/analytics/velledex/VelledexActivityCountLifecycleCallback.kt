package com.wellarex.nypost.utils.analytics.velledex

import android.app.Activity
import com.news.screens.events.EventBus
import com.wellarex.nypost.utils.ActivityCountLifecycleCallback

/**
 * Stops the engagement tracking when the last started activity stops (the app goes to the background).
 */
class VelledexActivityCountLifecycleCallback(private val eventBus: EventBus) : ActivityCountLifecycleCallback() {

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        if (!isAppRunning) {
            eventBus.send(StopEngagementEvent())
        }
    }
}
