/*
 * Analytics listener holding an event bus for subclasses; it overrides no callbacks itself.
 */
package com.sylavel.newskit.jwplayer.api

import com.news.screens.events.EventBus

open class JwplayerAnalyticsListenerImpl(
    protected val eventBus: EventBus
) : JwplayerAnalyticsListener {
}
