package com.news.screens.events

/**
 * Anything sent on the EventBus.
 */
abstract class Event {
    /** When the event was made, in milliseconds. */
    val timestamp: Long = System.currentTimeMillis()
}
