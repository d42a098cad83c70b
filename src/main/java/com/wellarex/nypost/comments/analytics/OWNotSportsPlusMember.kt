/*
 * Fixed event for a non-member's non-link click on the website sign-up prompt.
 */
package com.wellarex.nypost.comments.analytics

class OWNotSportsPlusMember : AnalyticsEvent(
    category = "Not a Sports+ member",
    label = "Sign up on our website",
    action = "Non-link click"
)
