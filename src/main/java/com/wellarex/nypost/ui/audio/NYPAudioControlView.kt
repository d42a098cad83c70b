/*
 * Adds podcast behaviour to the base audio control view. Play/pause, rewind and fast-forward taps
 * send commands through the attached media controller's transport controls, then tell an optional
 * PlayerViewActions callback. Skips move 15 seconds from a live position estimated from the last
 * playback state. Playback-state updates switch the play/pause icon, and metadata updates copy a
 * non-empty title into the title view. The seek bar can be locked against user input.
 */
package com.wellarex.nypost.ui.audio

import android.content.Context
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import br.com.golmobile.nypost.R
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.frame.DebouncedOnClickListener

class NYPAudioControlView(
        context: Context,
        attrs: AttributeSet?
) : AudioControlView(context, attrs) {

    override var updateInterval: Long = 1000

    override val onPlayPause: DebouncedOnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View?) {
            mediaController?.apply {
                val controls = transportControls
                // A null playback state does not count as playing, so the tap sends play.
                if (playbackState?.isPlaying() == true) {
                    controls.pause()
                    // The callback gets the last reported position from the state, not the live
                    // estimate that the skip buttons use.
                    playerViewActionsCallback?.onPauseClick(playbackState.position)
                } else {
                    controls.play()
                    playerViewActionsCallback?.onPlayClick()
                }
            }
        }
    }

    override val onRewind: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            // The callback fires even when no controller is attached and nothing was sent.
            mediaController?.let { rewind(it) }
            playerViewActionsCallback?.onBackClick()
        }
    }

    override val onFastForward: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.let { fastForward(it) }
            playerViewActionsCallback?.onFwdClick()
        }
    }

    private val titleLazy = lazyNotThreadSafe {
        findViewById<AppCompatTextView>(R.id.podcast_title)
    }

    val title: AppCompatTextView? by titleLazy

    /**
     * Each click handler calls this only when it is non-null, so leaving it null just stops the
     * notifications.
     */
    var playerViewActionsCallback: PlayerViewActions? = null

    override fun updatePlaybackState(state: PlaybackStateCompat) {
        super.updatePlaybackState(state)

        // While playing, the button shows the pause icon; in any other state it shows the play
        // icon.
        btnPlayPause?.let { btn ->
            btn.setImageDrawable(ContextCompat.getDrawable(btn.context,
                    when {
                        state.isPlaying() -> R.drawable.podcast_fullscreen_pause_btn
                        else -> R.drawable.podcast_play_icon
                    }))
        }
    }

    override fun updateMetadata(metadata: MediaMetadataCompat?) {
        super.updateMetadata(metadata)
        metadata?.let {
            // A missing title leaves the previous text in place rather than clearing it.
            it.title.takeIf { it.isNotEmpty() }?.let { title?.text = it }
        }
    }

    /**
     * When disabled, the touch listener consumes every touch and the change listener is removed,
     * so the user cannot drag the bar. Enabling restores onSeek and clears the blocker. The call
     * returns sbProgress, or null when there is none.
     */
    fun progressBarEnabled(enabled: Boolean) = sbProgress?.apply {
        if (enabled) {
            setOnTouchListener(null)
            setOnSeekBarChangeListener(onSeek)
        } else {
            setOnSeekBarChangeListener(null)
            setOnTouchListener { _, _ -> true }
        }
    }

    private fun fastForward(controller: MediaControllerCompat) {
        // For example, a live position of 40,000 ms becomes a seek to 55,000 ms. With no playback
        // state, the controller's own fastForward is used instead.
        val newPos = controller.playbackState?.livePosition()?.plus((15 * 1000))
        val controls = controller.transportControls
        if (newPos != null) controls.seekTo(newPos)
        else controls.fastForward()
    }

    private fun rewind(controller: MediaControllerCompat) {
        // Mirrors fastForward by subtracting 15,000 ms. With no playback state, it falls back to
        // the controller's rewind.
        val newPos = controller.playbackState?.livePosition()?.minus((15 * 1000))
        val controls = controller.transportControls
        if (newPos != null) controls.seekTo(newPos)
        else controls.rewind()
    }

    /**
     * While playing, the position is extrapolated from the last update. For example, a position of
     * 30,000 ms updated 2,000 ms ago at speed 1.5 gives 30,000 + 3,000 = 33,000 ms. Every other
     * state returns the stored position.
     */
    private fun PlaybackStateCompat.livePosition(): Long =
            if (state == PlaybackStateCompat.STATE_PLAYING)
                (position + (SystemClock.elapsedRealtime() - lastPositionUpdateTime) * playbackSpeed).toLong()
            else position

    /**
     * The click handlers call these hooks after sending the matching transport command.
     * onPauseClick receives the position at the moment of pausing.
     */
    interface PlayerViewActions {
        fun onPlayClick()
        fun onPauseClick(position: Long)
        fun onBackClick()
        fun onFwdClick()
    }

    companion object

}
