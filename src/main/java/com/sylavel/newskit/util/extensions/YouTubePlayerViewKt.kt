/*
 * Adapts the library's callback-interface form of getYouTubePlayerWhenReady to a Kotlin lambda.
 */
package com.sylavel.newskit.util.extensions

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The callback is crossinline because it runs inside an anonymous object, where a non-local return
 * is not allowed.
 */
inline fun YouTubePlayerView.getYouTubePlayerWhenReady(
    crossinline callback: (youTubePlayer: YouTubePlayer) -> Unit
) {
    // Member functions take precedence over extensions, so this calls the view's own overload and
    // does not recurse.
    this.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = callback(youTubePlayer)
    })
}
