package com.quadator.connatixplayersdk

import android.content.Context
import com.quadator.connatixplayersdk.external.models.EventType
import com.quadator.connatixplayersdk.external.models.PlayerEvent

/**
 * Whether the player is playing, as its play and pause events tell.
 */
class PlayerStateHolder(context: Context) {
    private var playing = false

    fun onEvent(event: PlayerEvent) {
        when (event.type) {
            EventType.PLAY -> playing = true
            EventType.PAUSE, EventType.CONTENT_COMPLETE -> playing = false
            else -> {}
        }
    }

    fun isPlaying(): Boolean = playing
}
