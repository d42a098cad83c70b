/*
 * Reacts to network changes for one player view and reports each change to the player's listener
 * on the main thread. A loss pauses a rendered player and remembers whether it was playing. When
 * the network returns, that playback resumes; for a player not yet rendered, setup restarts by
 * fetching the advertising id on a background thread, but only when a cached config exists.
 */
package com.quadator.connatixplayersdk

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

internal class ConnectivityCallback(private val player: BasePlayerView) : ConnectivityManager.NetworkCallback() {

    /** Whether onLost paused a playing player, so that onAvailable resumes only that playback. */
    private var pausedWhilePlaying = false

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Listener notifications are posted to the main looper, so they run there even when this
        // callback arrives on another thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            notifyAvailableListener(player)
        }
        if (player.playerRendered && pausedWhilePlaying) {
            pausedWhilePlaying = false
            player.play(null, BaseApiExceptionLogger)
        }
        if (
            !player.playerRendered &&
            BasePlayerView.isNetworkConnected(player)
        ) {
            if (player.cachedPlayerConfig != null) {
                // Because the cached config is cleared before the task starts, a later onAvailable
                // will not start a second advertising id thread.
                player.cachedPlayerConfig = null
                // Load the advertising id on a background thread
                val thread = HandlerThread("AdvertisingIdThread")
                thread.start()
                Handler(thread.looper).post(AdvertisingIdTask(player, thread))
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            notifyLostListener(player)
        }
        if (player.playerRendered) {
            pausedWhilePlaying = player.playerStateHolder.isPlaying()
            player.pause(player.playerStateHolder.isPlaying(), BaseApiExceptionLogger)
        }
    }

    private companion object {
        private fun notifyAvailableListener(player: BasePlayerView) {
            // Both notifiers send the connection state as checked when the posted block runs, not
            // a fixed value tied to the event.
            player.weakListener?.get()?.onConnectionChange(BasePlayerView.isNetworkConnected(player))
        }

        private fun notifyLostListener(player: BasePlayerView) {
            player.weakListener?.get()?.onConnectionChange(BasePlayerView.isNetworkConnected(player))
        }
    }
}
