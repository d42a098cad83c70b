package com.quadator.connatixplayersdk.external.interfaces

import com.quadator.connatixplayersdk.external.models.PlayerEvent

/**
 * Main  interface for adding external listener for all Connatix's player events
 * **/
interface ConnatixPlayerListener {

    /**
     * Notification for Connatix's player events
     *
     * @param event The event from Connatix's player
     * **/
    fun receivedConnatixEvent(event: PlayerEvent)

    /**
     * Notification containing a rendered string from Connatix's player script.
     * **/
    fun receivedHTMLString(html: String) {}

    /**
     * Notification about a change of the connection state
     *
     * @param isConnected Flag for showing if the connection with WEB VIEW is established or not
     * **/
    fun onConnectionChange(isConnected: Boolean) {}
}
