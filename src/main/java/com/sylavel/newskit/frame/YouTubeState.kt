/*
 * An immutable snapshot of a player: its video id, state, duration, position and buffered amount.
 * Builder starts from UNKNOWN and zeros, so fields can be set one at a time before build.
 */
package com.sylavel.newskit.frame

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

data class YouTubeState(val videoId: String?,
                        val state: PlayerConstants.PlayerState,
                        val duration: Float,
                        val position: Float,
                        val buffered: Float) {

    fun isPlaying() = state == PlayerConstants.PlayerState.PLAYING
    fun isPaused() = state == PlayerConstants.PlayerState.PAUSED
    /**
     * True while buffering too, and false for UNKNOWN, the Builder's default.
     */
    fun isLoaded() = state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.PAUSED || state ==PlayerConstants.PlayerState.BUFFERING

    class Builder {
        var videoId: String? = null
        var state = PlayerConstants.PlayerState.UNKNOWN
        var duration = 0f
        var position = 0f
        var buffered = 0f

        fun build(): YouTubeState {
            return YouTubeState(videoId, state, duration, position, buffered)
        }
    }
}
