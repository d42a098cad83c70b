/*
 * Contract for a helper around one JWPlayer that reads and replaces its player config and sets up
 * fullscreen handling from frame params.
 */
package com.sylavel.newskit.jwplayer.api

import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams

interface JwplayerHelper {
    val player: JWPlayer
    fun getCurrentConfig(): PlayerConfig
    fun setupFullscreenHandler(params: JwplayerFrameParams)
    fun setConfig(config: PlayerConfig)
}
