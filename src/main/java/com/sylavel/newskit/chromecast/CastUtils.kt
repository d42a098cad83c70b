/*
 * Chromecast helpers: one adds the cast button to an activity's options menu, but only when
 * NewskitChromecast reports that it is initialized; the other fetches the shared CastContext and
 * turns any failure into a logged null.
 */
package com.sylavel.newskit.chromecast

import android.app.Activity
import android.content.Context
import android.view.Menu

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.sylavel.newskit.R
import com.sylavel.newskit.chromecast.api.NewskitChromecast

import timber.log.Timber

object CastUtils {

    fun setupCastMenuItem(activity: Activity, menu: Menu) {
        // A null INSTANCE counts as not initialized and goes to the error log.
        if (NewskitChromecast.INSTANCE?.isInitialized == true) {
            // The inflated menu must contain media_route_menu_item, because the route button setup
            // below looks that item up in this menu.
            activity.menuInflater.inflate(R.menu.cast_menu, menu)
            // Setup Chromecast menu option
            CastButtonFactory.setUpMediaRouteButton(
                activity.applicationContext,
                menu,
                R.id.media_route_menu_item
            )
        } else {
            Timber.e("Attempting to setup Cast menu item when Chromecast is disabled.")
        }
    }

    /**
     * Any Exception thrown by getSharedInstance is logged and not rethrown, so callers must handle
     * a null result.
     */
    fun safeGetCastContext(context: Context): CastContext? {
        return try {
            CastContext.getSharedInstance(context.applicationContext)
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize CastContext.")
            null
        }
    }

}
