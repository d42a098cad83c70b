package com.sylavel.newskit.audio.api.exoPlayer

import com.google.android.exoplayer2.ExoPlayer
import com.sylavel.newskit.audio.api.PlayerManager

/**
 * A player manager whose player is an ExoPlayer.
 */
interface ExoPlayerManager : PlayerManager {
    val exoPlayer: ExoPlayer?
}
