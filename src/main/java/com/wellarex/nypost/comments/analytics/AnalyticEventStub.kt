package com.wellarex.nypost.comments.analytics

/**
 * Analytic event stub
 *
 * @constructor Create empty Analytic event stub
 */
class AnalyticEventStub : AnalyticsEvent()
