/*
 * Receives each player event and only logs its type value and payload at debug level through
 * Timber; nothing else reacts to events.
 */
package com.wellarex.nypost.connatix

import com.quadator.connatixplayersdk.external.interfaces.ConnatixPlayerListener
import com.quadator.connatixplayersdk.external.models.PlayerEvent
import timber.log.Timber

class NYPConnatixPlayerListener: ConnatixPlayerListener {
    override fun receivedConnatixEvent(event: PlayerEvent) {
        Timber.d("Event type: ${event.type.value}, payload: ${event.payload}")
    }

}
