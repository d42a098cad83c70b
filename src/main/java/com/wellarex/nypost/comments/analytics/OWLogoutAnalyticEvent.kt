/*
 * Fixed event built from the single string "logout_settings", with no other settings.
 */
package com.wellarex.nypost.comments.analytics

class OWLogoutAnalyticEvent: AnalyticsEvent("logout_settings")
