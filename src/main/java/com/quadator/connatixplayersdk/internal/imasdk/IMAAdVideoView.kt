/*
 * Plays ad video in a VideoView that stays transparent until its first frame renders, and reports
 * start, pause, resume, completion and some errors to a weakly held delegate. Every constructor
 * runs init, which installs the player listeners through super because the public listener setters
 * throw. A volume set before preparation waits in pendingVolume for the prepared listener.
 */
package com.quadator.connatixplayersdk.internal.imasdk

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.VideoView
import java.lang.ref.WeakReference

internal class IMAAdVideoView : VideoView {
    private var setVolumeCallback: ((Float) -> Unit)? = null
    private var pendingVolume: Float? = null

    var delegate: WeakReference<IMAAdVideoViewDelegate?> = WeakReference(null)

    /**
     * Returning false leaves the info event unhandled; only the rendering-start event changes the
     * view.
     */
    internal class MediaPlayerInfoListener(private val imaAdVideoView: IMAAdVideoView) : MediaPlayer.OnInfoListener {
        override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                imaAdVideoView.alpha = 1f
            }
            return false
        }
    }

    override fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        throw UnsupportedOperationException()
    }

    override fun setOnErrorListener(listener: MediaPlayer.OnErrorListener?) {
        throw UnsupportedOperationException()
    }

    /**
     * Reports the system music stream level as a truncated percent, not the player volume. For
     * example, 7 of a maximum 15 gives 46.67, so 46; a zero maximum or a missing AudioManager
     * gives 0.
     */
    val volume: Int
        get() {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE)
            val audioManagerCast = audioManager as? AudioManager
            audioManagerCast?.let {
                val stream = it.getStreamVolume(AudioManager.STREAM_MUSIC).toDouble()
                val streamMax = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toDouble()
                if (streamMax <= 0.0) {
                    return 0
                }
                return (((stream / streamMax) * 100).toInt())
            }
            return 0
        }


    override fun pause() {
        super.pause()
        delegate.get()?.imaAdVideoViewOnPause()
    }

    private fun init() {
        alpha = 0f
        super.setOnCompletionListener { mediaPlayer ->
            mediaPlayer.reset()
            mediaPlayer.setDisplay(holder)
            delegate.get()?.imaAdVideoViewOnComplete()
        }
        // Returning true marks every error as handled, so no completion callback follows. The
        // delegate hears only errors whose what is not -38 and whose extra is nonzero.
        super.setOnErrorListener { _, what, extra ->
            if (what != -38 && extra != 0) {
                delegate.get()?.imaAdVideoViewOnError()
            }
            true
        }
        super.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.setVolume(0.0f, 0.0f)
            mediaPlayer.setOnInfoListener(MediaPlayerInfoListener(this))
            // Later setVolume calls go straight to this player. A later preparation mutes again
            // and replaces this callback.
            setVolumeCallback = { volume ->
                try {
                    mediaPlayer.setVolume(volume, volume)
                } catch (ignored: Exception) {
                }
            }
            pendingVolume?.let { pending ->
                pendingVolume = null
                setVolumeCallback?.invoke(pending)
            }
        }
    }

    override fun resume() {
        // Uses super.start() instead of VideoView's own resume, so playback continues in place and
        // the delegate gets a resume event, not a start event.
        super.start()
        delegate.get()?.imaAdVideoViewOnResume()
    }

    // Until the player is prepared, the volume is kept for the prepared listener.
    fun setVolume(volume: Float) {
        setVolumeCallback?.invoke(volume) ?: run { pendingVolume = volume }
    }

    override fun start() {
        super.start()
        delegate.get()?.imaAdVideoViewOnStart()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }
}
