/*
 * Posts the pending events whose triggers include the given trigger time to the bus and drops them
 * from the set.
 */
package com.wellarex.nypost.jwplayer.analytics.events

import com.news.screens.events.EventBus
import timber.log.Timber

class EventSender(private val eventBus: EventBus) {
    fun send(events: MutableSet<JWPlayerEvent>, triggerTime: TriggerTime) {
        val eventsToSend = mutableListOf<JWPlayerEvent>()
        events.forEach { event: JWPlayerEvent ->
            val triggers = event.triggers
            // An empty trigger list is skipped, so that event stays pending.
            if (triggers != null && triggers.isEmpty()) return@forEach
            if (triggers.any { trigger: TriggerTime -> trigger == triggerTime }) {
                eventsToSend.add(event)
            }
        }
        // Gathered first so the set is not changed while it is iterated.
        events.removeAll(eventsToSend)
        eventsToSend.forEach {
            eventBus.send(it.toAnalyticEvent())
            Timber.d("JWPlayer event: ${it.toAnalyticEvent()}")
        }
    }
}
