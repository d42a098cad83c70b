/*
 * Sports+ login events whose category comes from the subclass and whose action and label are both
 * derived from the auth type. The base AnalyticsEvent is built with no arguments, then the init
 * block overwrites its category, action and label. For example,
 * SportsPlusLoginPaywallStart(Type.Apple()) yields category "login_sports+_paywall", action
 * "Button Click: Sign in with Apple" and label "Continue with Apple".
 */
package com.wellarex.nypost.comments.analytics

sealed class SportsPlusLoginEvent(category: String, type: Type):
    AnalyticsEvent() {
    private fun setActionFromRegisterType(type: Type): String =
        when (type) {
            is Type.Email -> "Button Click: Login"
            is Type.Apple -> "Button Click: Sign in with Apple"
            is Type.Facebook -> "Button Click: Sign in with Facebook"
            is Type.Google -> "Button Click: Sign in with Google"
        }

    private fun setAnalyticsLabelFromRegisterType(type: Type): String =
        when (type) {
            is Type.Email -> "Continue to Account Page"
            is Type.Apple -> "Continue with Apple"
            is Type.Facebook -> "Continue with Facebook"
            is Type.Google -> "Continue with Google"
        }

    init {
        this.category = category
        this.action = setActionFromRegisterType(type)
        this.label = setAnalyticsLabelFromRegisterType(type)
    }

    class SportsPlusLoginBannerStart(type: Type) : SportsPlusLoginEvent(
        category="login_sports+_banner",
        type=type
    )

    class SportsPlusLoginPaywallStart(type: Type): SportsPlusLoginEvent(
        category="login_sports+_paywall",
        type=type
    )
}
