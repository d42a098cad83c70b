package com.wellarex.nypost.jwplayer

import android.content.Context
import com.sylavel.newskit.jwplayer.NewskitJwplayerExtension

/**
 * The video player extension with the app's licence key; the player SDK checks the key.
 */
class NYPJwplayerExtension(applicationContext: Context) :
    NewskitJwplayerExtension(applicationContext, JWPLAYER_LICENSE_KEY) {

    companion object {
        private const val JWPLAYER_LICENSE_KEY = "YOUR_JWPLAYER_LICENSE_KEY"
    }
}
