/*
 * Default methods that post screen-appear and screen-loaded events to an event bus supplied by the
 * implementer; when the bus is null, both calls do nothing.
 */
package com.wellarex.nypost.ui.fragment

import com.news.screens.events.EventBus
import com.news.screens.models.base.Screen
import com.wellarex.nypost.events.NYPScreenLoaded
import com.wellarex.nypost.events.ScreenAppear

interface ScreenLoadedEmitter {
    val analyticsEventBus: EventBus?

    fun sendScreenAppearEvent(screen: Screen<*>) {
        analyticsEventBus?.send(ScreenAppear(screen))
    }

    fun sendScreenLoadedEvent(event: NYPScreenLoaded) {
        analyticsEventBus?.send(event)
    }
}
