/*
 * Counts started activities and asks the injected AqferClient for identifiers whenever the count
 * is zero at a start, which means the app is returning to the foreground.
 */
package com.wellarex.nypost.marketing.aqfer

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.wellarex.nypost.NYPostApp

import javax.inject.Inject

class AqferActivityLifecycleCallback(private val applicationContext: Application) :
    Application.ActivityLifecycleCallbacks {

    @Inject
    lateinit var aqferClient: AqferClient

    /**
     * Injection needs the application to be NYPostApp; any other Application makes this cast
     * throw.
     */
    init {
        (applicationContext as NYPostApp).apply {
            nypnkComponent().inject(this@AqferActivityLifecycleCallback)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    private var numStarted = 0

    /**
     * Requests the identifiers when no activity was started before, i.e. the app comes to the foreground
     */
    override fun onActivityStarted(activity: Activity) {
        // An activity whose extras carry this key counts twice, here and in onActivityStopped, so
        // it raises the count before the check: starting it from 0 gives 1, skips the request,
        // then 2; stopping it subtracts 2.
        val isSocialLoginActivity = activity.intent.extras?.get("SOCIAL_LOGIN_USED_PARAM") != null
        if (isSocialLoginActivity)
            numStarted++

        if (numStarted == 0) {
            // app went to foreground
            aqferClient.getIdentifiers()
        }
        numStarted++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        val isSocialLoginActivity = activity.intent.extras?.get("SOCIAL_LOGIN_USED_PARAM") != null
        if (isSocialLoginActivity)
            numStarted--
        numStarted--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
