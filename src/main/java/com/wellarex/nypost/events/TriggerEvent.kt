package com.wellarex.nypost.events

/**
 * Marks an Int that holds the ordinal of a TriggerEventTypeListener.TriggerEventType (how the screen was reached),
 * or -1 when unknown.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class TriggerEvent
