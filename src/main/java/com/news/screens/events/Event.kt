package com.news.screens.events

/**
 * Anything sent on the EventBus.
 */
abstract class Event
