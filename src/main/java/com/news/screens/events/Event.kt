package com.news.screens.events

/**
 * Anything sent on the EventBus. The timestamp is taken when the event is constructed.
 */
abstract class Event {
    val timestamp: Long = System.currentTimeMillis()
}
