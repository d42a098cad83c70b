package com.wellarex.nypost.jwplayer.analytics.events

/**
 * A counter event fired only on dismiss; OnPlayAttemptEvent increments it.
 */
class PlaysAttemptEvent : CounterEvent("JW Video Session Play", "JW Video Play Attempts", "Phone", listOf(
    TriggerTime.ON_DISMISS))
