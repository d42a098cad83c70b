/*
 * Attaches the shared analytics listener to each player before wrapping it, with the intent helper
 * and context, in a new JwplayerHelperImpl on every call.
 */
package com.sylavel.newskit.jwplayer.api

import android.content.Context

import com.jwplayer.pub.api.JWPlayer

open class JwplayerHelperFactoryImpl(
    protected val intentHelper: JwplayerIntentHelper,
    protected val analyticsListener: JwplayerAnalyticsListener
) : JwplayerHelperFactory {
    override fun getHelper(context: Context, player: JWPlayer): JwplayerHelper {
        player.setAnalyticsListener(analyticsListener)
        return JwplayerHelperImpl(intentHelper, context, player)
    }
}
