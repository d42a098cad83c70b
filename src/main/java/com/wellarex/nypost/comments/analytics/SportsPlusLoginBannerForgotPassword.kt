package com.wellarex.nypost.comments.analytics

/**
 * "category" -> "login_sports+_banner",
 * "label" -> "Forgot password",
 * "action" -> "Button Click: Forgot your password? Reset it."
 *
 */
class SportsPlusLoginBannerForgotPassword: AnalyticsEvent(category = "login_sports+_banner", label = "Forgot password", action = "Button Click: Forgot your password? Reset it.")
