package com.wellarex.nypost.utils

import android.app.Activity
import com.wellarex.nypost.SimpleActivityLifecycleCallbacks

/**
 * Counts the started activities, so push handling can tell whether the app is in the foreground.
 */
open class ActivityCountLifecycleCallback : SimpleActivityLifecycleCallbacks() {

    var activityCount = 0
        private set

    val isAppRunning: Boolean get() = activityCount > 0

    override fun onActivityStarted(activity: Activity) {
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        if (activityCount > 0) activityCount--
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }
}
