/*
 * Event whose label is a running count, starting at 1 and raised by increment, in place of a fixed
 * label.
 */
package com.wellarex.nypost.jwplayer.analytics.events

sealed class CounterEvent(
    category: String = "", action: String = "", label: String = "", triggers: List<TriggerTime>
) : JWPlayerEvent(category, action, label, triggers) {
    private var count = 1
    override val label: String
        get() = count.toString()

    fun increment() {
        count++
    }
}
