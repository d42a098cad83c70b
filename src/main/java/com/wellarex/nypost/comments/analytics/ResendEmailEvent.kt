/*
 * Resend-email events under category "resent_email" with an empty label; the subclasses fix action
 * to "started" or "finished".
 */
package com.wellarex.nypost.comments.analytics

sealed class ResendEmailEvent(action: String):AnalyticsEvent(category = "resent_email", label = "", action = action) {

    class ResendEmailStartedEvent(): ResendEmailEvent("started")
    class ResendEmailFinishedEvent(): ResendEmailEvent("finished")
}
