package com.sylavel.newskit.ads

import android.app.Activity

/**
 * A loaded interstitial ad, ready to show over an activity.
 */
interface Interstitial {
    fun show(activity: Activity)
}
