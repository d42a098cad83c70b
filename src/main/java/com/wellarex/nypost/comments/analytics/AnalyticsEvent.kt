package com.wellarex.nypost.comments.analytics

import com.wellarex.nypost.events.AnalyticEvent

/**
 * Analytic event
 *
 * @constructor Create empty Analytic event
 */
sealed class AnalyticsEvent(category: String = "", label: String = "", action: String = "") :
    AnalyticEvent(category, action, label, null)
