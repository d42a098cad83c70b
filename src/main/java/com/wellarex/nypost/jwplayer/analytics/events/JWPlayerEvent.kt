package com.wellarex.nypost.jwplayer.analytics.events

import com.news.screens.events.Event
import com.wellarex.nypost.events.AnalyticEvent

/**
 * This base class encapsulate the base info (category, action, label)
 * Children must be able to override label to provide the value they want to actually send.
 *
 */
sealed class JWPlayerEvent(
    open val category: String = "",
    open val action: String = "",
    open val label: String = "",
    open val triggers: List<TriggerTime>
): Event() {

    private val videoEventName = this::class.java.simpleName

    /**
     * The label is read when this is called, so a CounterEvent sends its current count.
     */
    fun toAnalyticEvent(): AnalyticEvent {
        return AnalyticEvent(
            category,
            action,
            label,
            null,
            null
        )
    }

    override fun toString(): String {
        return "JWPlayerEvent: {Action: $action, Category: $category, Label: $label }"
    }

    /**
     * We define equals and hashcode to discard a new event if it is already registered on the events set.
     */
    override fun equals(other: Any?): Boolean {
        // Equal when the hash codes match. Label and triggers are ignored, so a pending
        // CounterEvent blocks a new one of the same kind.
        val that = other as? JWPlayerEvent
        return that?.hashCode() == this.hashCode()
    }


    override fun hashCode(): Int {
        // The sum may wrap on Int overflow; that stays consistent with equals above.
        return (category.hashCode() + action.hashCode())
    }
}
