package com.wellarex.nypost.comments.analytics

/**
 * "category" -> "login_sports+_paywall",
 * "label" -> "Forgot password",
 * "action" -> "Button Click: Forgot your password? Reset it."
 *
 */
class SportsPlusLoginPaywallForgotPassword: AnalyticsEvent(category = "login_sports+_paywall", label = "Forgot password", action = "Button Click: Forgot your password? Reset it.")
