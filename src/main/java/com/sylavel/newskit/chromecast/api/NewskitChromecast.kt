/*
 * Tracks whether Chromecast can be used by watching every activity the application creates. Only
 * one instance may exist at a time. Its constructor registers a lifecycle callback, and that
 * callback sets isInitialized the first time a theater screen gets a cast context. The companion
 * object holds the live instance, and its cleanup unregisters the callback and frees the slot so a
 * new instance can be built.
 */
package com.sylavel.newskit.chromecast.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.util.Util
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.chromecast.CastUtils
import com.sylavel.newskit.ui.fragment.TheaterFragmentActivity

open class NewskitChromecast(context: Context, val castAppId: String) {

    protected val application: Application = context.applicationContext as Application
    var isInitialized: Boolean = false
        protected set
    /**
     * The callback is created on first access, which happens during the init block. A subclass
     * override of createActivityLifecycleCallback therefore runs before that subclass's own
     * properties are set.
     */
    private val listener: Application.ActivityLifecycleCallbacks by lazyNotThreadSafe { createActivityLifecycleCallback() }

    init {
        // Construction must happen on the main thread. A second construction throws until the
        // companion cleanup has cleared INSTANCE.
        Util.checkMainThread()
        if (INSTANCE != null) throw IllegalStateException("Only one instance of NewskitChromecast is allowed")
        INSTANCE = this
        application.registerActivityLifecycleCallbacks(listener)
    }

    companion object {
        var INSTANCE: NewskitChromecast? = null
            private set

        /**
         * Unregisters the live instance's callback and clears the slot. It does nothing if no
         * instance exists.
         */
        fun cleanup(){
            INSTANCE?.cleanup()
            INSTANCE = null
        }
    }

    // Marks the instance initialized once a theater activity obtains a cast context
    protected inner class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Once the flag is true it is never reset, so later activities skip the cast context
            // lookup.
            if ((activity is TheaterActivity || activity is TheaterFragmentActivity) && !isInitialized && CastUtils.safeGetCastContext(activity) != null) {
                isInitialized = true
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * Subclasses override this to supply their own callback. It is called once, when the lazy
     * listener is first read.
     */
    protected open fun createActivityLifecycleCallback(): Application.ActivityLifecycleCallbacks {
        return ActivityLifecycleCallbacks()
    }

    private fun cleanup() {
        application.unregisterActivityLifecycleCallbacks(listener)
    }


}
