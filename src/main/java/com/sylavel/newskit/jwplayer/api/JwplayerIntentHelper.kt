/*
 * Contract for building the intent that opens the player in its own activity, with shared extra
 * keys and a request code.
 */
package com.sylavel.newskit.jwplayer.api

import android.content.Intent
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams

interface JwplayerIntentHelper {

    companion object {
        const val EXTRA_CONFIG = "config"
        const val EXTRA_PARAMS = "params"

        const val REQUEST_CODE_JWPLAYER = 27
    }

    fun createJwplayerIntent(config: PlayerConfig, params: JwplayerFrameParams): Intent
}
