/*
 * Counter event tallying video completes; its label is the count kept by CounterEvent.
 */
package com.wellarex.nypost.jwplayer.analytics.events

class CompleteEvent(triggerTime: List<TriggerTime>) : CounterEvent(
category = "JW Video Sessions Engagement",
action = "JW Video Completes",
triggers = triggerTime
)
