/*
 * Filters which player events are delivered: listenFor, listenForMore and listenForAllEvents add
 * types, remove and removeAllEvents drop them, and onPlayerEvent receives what passes.
 */
package com.quadator.connatixplayersdk.external.interfaces

import com.quadator.connatixplayersdk.external.models.EventType
import com.quadator.connatixplayersdk.external.models.PlayerEvent

/**
 * Which player events reach the listener and onPlayerEvent.
 */
interface EventsAPI {
    var onPlayerEvent: ((PlayerEvent) -> Unit)?

    fun listenFor(event: EventType)
    fun listenForMore(events: List<EventType>)
    fun listenForAllEvents()
    fun remove(event: EventType)
    fun removeAllEvents()
}
