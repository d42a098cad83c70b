/*
 * Creates helpers from either a context and player or a player view, whose context and player the
 * default overload passes on.
 */
package com.sylavel.newskit.jwplayer.api

import android.content.Context

import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.view.JWPlayerView

interface JwplayerHelperFactory {
    fun getHelper(playerView: JWPlayerView): JwplayerHelper {
        return getHelper(playerView.context, playerView.player)
    }

    fun getHelper(context: Context, player: JWPlayer): JwplayerHelper
}
