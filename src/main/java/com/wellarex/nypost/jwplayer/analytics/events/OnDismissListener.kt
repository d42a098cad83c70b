package com.wellarex.nypost.jwplayer.analytics.events

import com.jwplayer.pub.api.events.EventListener

/**
 * Declares a listener callback that receives a dismiss event.
 */
interface OnDismissListener : EventListener {
    fun onDismiss(event: DismissEvent)
}
