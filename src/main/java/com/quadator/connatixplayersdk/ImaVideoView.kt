/*
 * A VideoView used for IMA ads that starts fully transparent and reports play, pause, resume, end
 * and error events to the callbacks of a weakly held PlayerCallback. Each ad event carries the
 * first ad media info and is sent only while that callback has an active ad; otherwise completion
 * is reported as content complete. The view installs its own completion, error and prepared
 * listeners at construction, and outside code cannot replace the first two. A volume set before
 * the MediaPlayer is prepared is kept in pendingVolume and applied in onPrepared once the volume
 * controller exists.
 */
package com.quadator.connatixplayersdk

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.widget.VideoView
import com.quadator.connatixplayersdk.internal.LogLevel

import java.lang.ref.WeakReference

internal class ImaVideoView(context: Context): VideoView(context) {
    /**
     * Null until onPrepared runs. While it is null, setVolume stores the value instead of applying
     * it.
     */
    private var volumeSetter: MediaPlayerVolumeController? = null
    private var pendingVolume: Float? = null
    /**
     * Held weakly so this view does not keep the callback alive. Once the reference is cleared,
     * every notification is skipped.
     */
    var delegate: WeakReference<PlayerCallback> = WeakReference(null)
    init {
        setupListeners()
    }

    private fun setupListeners() {
        super.setAlpha(0f)
        // These call super directly because this class's own setOnCompletionListener and
        // setOnErrorListener overrides throw UnsupportedOperationException.
        super.setOnCompletionListener { player -> onPlaybackCompleted(player) }
        super.setOnErrorListener { player, what, extra -> onPlaybackError(player, what, extra) }
        super.setOnPreparedListener { player -> onPrepared(player) }
    }

    override fun pause() {
        super.pause()
        // first() throws NoSuchElementException when adMediaInfos is empty. The catch logs this,
        // when logging is enabled, and the loop moves on to the next callback.
        delegate.get()?.let {
            if (it.hasActiveAd) {
                for (callback in it.callbacks) {
                    try {
                        callback.onPause(it.adMediaInfos.first())
                    } catch (e: Exception) {
                        val message = "IMA with no AdMediaInfo: ${e.message}"
                        if (PlayerLogger.isEnabled) {
                            LogPrinter.print(LogLevel.ERROR, StringBuilder(), ' ', message, "IMAPlayerContainer")
                        }
                    }
                }
            }
        }
    }

    override fun resume() {
        // Resumes by calling start, then reports onResume rather than onPlay.
        super.start()
        delegate.get()?.let {
            if (it.hasActiveAd) {
                for (callback in it.callbacks) {
                    try {
                        callback.onResume(it.adMediaInfos.first())
                    } catch (e: Exception) {
                        val message = "IMA with no AdMediaInfo: ${e.message}"
                        if (PlayerLogger.isEnabled) {
                            LogPrinter.print(LogLevel.ERROR, StringBuilder(), ' ', message, "IMAPlayerContainer")
                        }
                    }
                }
            }
        }
    }

    override fun start() {
        super.start()
        delegate.get()?.let {
            if (it.hasActiveAd) {
                for (callback in it.callbacks) {
                    try {
                        callback.onPlay(it.adMediaInfos.first())
                    } catch (e: Exception) {
                        val message = "IMA with no AdMediaInfo: ${e.message}"
                        if (PlayerLogger.isEnabled) {
                            LogPrinter.print(LogLevel.ERROR, StringBuilder(), ' ', message, "IMAPlayerContainer")
                        }
                    }
                }
            }
        }
    }

    override fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        // Stops outside code from replacing the listeners wired in setupListeners.
        throw UnsupportedOperationException()
    }

    override fun setOnErrorListener(listener: MediaPlayer.OnErrorListener?) {
        throw UnsupportedOperationException()
    }

    val volume: Int
        get() {
            // Reports the STREAM_MUSIC level as a truncated percentage: level 7 of max 15 gives
            // 46.67, returned as 46. A missing AudioManager or a max of 0 or less gives 0.
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            if (audioManager != null) {
                val actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toDouble()
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toDouble()
                return if (maxVolume <= 0) return 0 else ((actualVolume / maxVolume) * 100.0).toInt()
            }
            return 0
        }

    /**
     * Before preparation only the latest value survives, because each call overwrites
     * pendingVolume.
     */
    fun setVolume(volume: Float) {
        volumeSetter?.let {
            it.invoke(volume)
        } ?: run {
            // The player is not prepared yet, so keep the volume for onPrepared
            pendingVolume = volume
        }
    }

    /**
     * While volumeSetter is still null this goes back into setVolume, which keeps the volume until
     * onPrepared sets it.
     */
    private fun applyVolume(volume: Float) {
        if (volumeSetter == null) {
            setVolume(volume)
        } else {
            volumeSetter?.let {
                it.invoke(volume)
            }
        }
    }

    companion object {
        /**
         * These are extensions declared inside the companion, so they can still read and write the
         * view's private fields, such as volumeSetter and pendingVolume.
         */
        fun ImaVideoView.onPlaybackCompleted(player: MediaPlayer) {
            // reset returns the player to its idle state, and the display is then reattached to
            // this view's surface holder.
            player.reset()
            player.setDisplay(holder)
            delegate.get()?.let { delegate ->
                if (delegate.hasActiveAd) {
                    for (callback in delegate.callbacks) {
                        try {
                            callback.onEnded(delegate.adMediaInfos.first())
                        } catch (e: Exception) {
                            val message = "IMA with no AdMediaInfo: ${e.message}"
                            if (PlayerLogger.isEnabled) {
                                LogPrinter.print(LogLevel.ERROR, StringBuilder(), ' ', message, "IMAPlayerContainer")
                            }
                        }
                    }
                } else {
                    // With no active ad, completion is treated as the end of content.
                    for (callback in delegate.callbacks) {
                        callback.onContentComplete()
                    }
                }
            }
        }

        fun ImaVideoView.onPlaybackError(player: MediaPlayer, what: Int, extra: Int): Boolean {
            // An error whose what is -38, or whose extra is 0, is swallowed without any
            // notification.
            if (what != -38 && extra != 0) {
                delegate.get()?.let {
                    if (it.hasActiveAd) {
                        for (callback in it.callbacks) {
                            try {
                                callback.onError(it.adMediaInfos.first())
                            } catch (e: Exception) {
                                val message = "IMA with no AdMediaInfo: ${e.message}"
                                if (PlayerLogger.isEnabled) {
                                    LogPrinter.print(LogLevel.ERROR, StringBuilder(), ' ', message, "IMAPlayerContainer")
                                }
                            }
                        }
                    }
                }
                return true
            }
            // Both paths return true, which marks the error as handled, so MediaPlayer does not go
            // on to call the completion listener.
            return true
        }

        fun ImaVideoView.onPrepared(player: MediaPlayer) {
            // Starts muted; a volume kept from before preparation then overrides this.
            player.setVolume(0.0f, 0.0f)
            player.setOnInfoListener(VideoInfoListener(this))
            // Assigned before any volume kept by setVolume is applied.
            volumeSetter = MediaPlayerVolumeController(player)
            pendingVolume?.let { pending ->
                pendingVolume = null
                applyVolume(pending)
            }
        }
    }
}
