package com.sylavel.newskit.jwplayer.api

import com.google.android.exoplayer2.analytics.AnalyticsListener

/**
 * Analytics listener that is attached to JW Player instances.
 */
interface JwplayerAnalyticsListener : AnalyticsListener {
}
