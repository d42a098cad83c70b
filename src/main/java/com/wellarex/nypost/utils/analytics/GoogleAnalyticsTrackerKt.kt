/*
 * Builds the hit's parameter map, logs it at debug level with Timber, then sends it through the
 * tracker; sendEvent exposes this as a Tracker extension.
 */
package com.wellarex.nypost.utils.analytics

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import timber.log.Timber

private fun track(tracker: Tracker, builder: HitBuilders.EventBuilder) {
    val data: MutableMap<String?, String?> = builder.build()
    Timber.d("Tracking: $data")
    tracker.send(data)
}

internal fun Tracker.sendEvent(builder: HitBuilders.EventBuilder) {
    track(this, builder)
}
