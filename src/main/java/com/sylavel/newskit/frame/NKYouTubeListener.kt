/*
 * Keeps the latest values from YouTube player callbacks in one mutable YouTubeState.Builder. Each
 * read of state builds a fresh snapshot from whatever was last received. Errors are only logged
 * and leave the builder unchanged.
 */
package com.sylavel.newskit.frame

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import timber.log.Timber

open class NKYouTubeListener : AbstractYouTubePlayerListener() {

    protected val stateBuilder: YouTubeState.Builder = YouTubeState.Builder()

    /**
     * Builds a new YouTubeState on every read, so callers should hold the result to get consistent
     * values.
     */
    open val state:YouTubeState get() = stateBuilder.build()

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        stateBuilder.state = state
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        stateBuilder.videoId = videoId
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        stateBuilder.duration = duration
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // Overwritten on each tick, so only the most recent second is kept.
        stateBuilder.position = second
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
        stateBuilder.buffered = loadedFraction
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        Timber.e("Youtube player $youTubePlayer failed: $error")
    }
}
