/*
 * Maps a sign-on kind, a start-or-end phase and two shared settings, the auth method in type and
 * the entry point in from, to the analytics event to report. Callers set type and from, then read
 * one of the four event properties. Each read rebuilds the event from the current values, so later
 * changes to type or from alter later events. Null or unlisted sources, and finish events for
 * Sports+ sources, resolve to AnalyticEventStub.
 */
package com.wellarex.nypost.comments.analytics

object OWAnalyticsHelper {
    @JvmStatic
    var type: Type = Type.Email()
    @JvmStatic
    var from: From? = null

    /**
     * Picks the event by nesting on signOnType, then from, then startEnd. Example: with type =
     * Type.Google() and from = From.Settings, REGISTER and END give
     * RegisterCommentsSettingsFinished, whose category is "register_comments_settings", action
     * "finished" and label "google".
     */
    private fun getAnalyticEvent(signOnType: SignOn, startEnd: StartEnd): AnalyticsEvent {
        when (signOnType) {
            SignOn.LOGIN -> when (from) {
                From.CommentsButton -> when (startEnd) {
                    StartEnd.START -> return LoginCommentsButton.LoginCommentsButtonStart(type = type)
                    StartEnd.END -> return LoginCommentsButton.LoginCommentsButtonFinished(type = type)
                }
                From.CommentsHeader -> when (startEnd) {
                    StartEnd.START -> return LoginCommentsHeader.LoginCommentsHeaderStart(type = type)
                    StartEnd.END -> return LoginCommentsHeader.LoginCommentsHeaderFinished(type = type)
                }
                From.CommentsLegend -> when (startEnd) {
                    StartEnd.START -> return LoginCommentsLegend.LoginCommentsLegendStart(type = type)
                    StartEnd.END -> return LoginCommentsLegend.LoginCommentsLegendFinished(type = type)
                }
                From.Settings -> when (startEnd) {
                    StartEnd.START -> return LoginCommentsSettings.LoginCommentsSettingsStart(type = type)
                    StartEnd.END -> return LoginCommentsSettings.LoginCommentsSettingsFinished(type = type)
                }
                // Sports+ sources only have a start event; their END case returns the stub.
                From.SportsPlusBanner -> {
                    when (startEnd) {
                        StartEnd.START -> return SportsPlusLoginEvent.SportsPlusLoginBannerStart(type)
                        StartEnd.END -> return AnalyticEventStub()
                    }
                }
                From.SportsPlusPaywall -> {
                    when (startEnd) {
                        StartEnd.START -> return SportsPlusLoginEvent.SportsPlusLoginPaywallStart(type)
                        StartEnd.END -> return AnalyticEventStub()
                    }
                }
                else -> return AnalyticEventStub()
            }
            SignOn.REGISTER -> when (from) {
                From.CommentsButton -> when (startEnd) {
                    StartEnd.START -> return RegisterCommentsButton.RegisterCommentsButtonStart(type = type)
                    StartEnd.END -> return RegisterCommentsButton.RegisterCommentsButtonFinished(type = type)
                }
                From.CommentsHeader -> when (startEnd) {
                    StartEnd.START -> return RegisterCommentsHeader.RegisterCommentsHeaderStart(type = type)
                    StartEnd.END -> return RegisterCommentsHeader.RegisterCommentsHeaderFinished(type = type)
                }
                From.CommentsLegend -> when (startEnd) {
                    StartEnd.START -> return RegisterCommentsLegend.RegisterCommentsLegendStart(type = type)
                    StartEnd.END -> return RegisterCommentsLegend.RegisterCommentsLegendFinished(type = type)
                }
                From.Settings -> when (startEnd) {
                    StartEnd.START -> return RegisterCommentsSettings.RegisterCommentsSettingsStart(type = type)
                    StartEnd.END -> return RegisterCommentsSettings.RegisterCommentsSettingsFinished(type = type)
                }
                // The Sports+ branches match the LOGIN ones, so registering from a banner or
                // paywall reports the same Sports+ login start event.
                From.SportsPlusBanner -> {
                    when (startEnd) {
                        StartEnd.START -> return SportsPlusLoginEvent.SportsPlusLoginBannerStart(type)
                        StartEnd.END -> return AnalyticEventStub()
                    }
                }
                From.SportsPlusPaywall -> {
                    when (startEnd) {
                        StartEnd.START -> return SportsPlusLoginEvent.SportsPlusLoginPaywallStart(type)
                        StartEnd.END -> return AnalyticEventStub()
                    }
                }
                else -> return AnalyticEventStub()
            }
        }
    }

    /**
     * This is a getter, not a stored value: each access calls getAnalyticEvent with the current
     * type and from.
     */
    val loginStartEvent: AnalyticsEvent
        get() = getAnalyticEvent(SignOn.LOGIN, StartEnd.START)

    val loginEndEvent: AnalyticsEvent
        get() = getAnalyticEvent(SignOn.LOGIN, StartEnd.END)

    val registerStartEvent: AnalyticsEvent
        get() = getAnalyticEvent(SignOn.REGISTER, StartEnd.START)

    val registerEndEvent: AnalyticsEvent
        get() = getAnalyticEvent(SignOn.REGISTER, StartEnd.END)
}
