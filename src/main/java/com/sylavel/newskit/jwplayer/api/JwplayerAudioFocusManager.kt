/*
 * Tracks and requests audio focus for one JW player, pausing it when focus is lost and resuming it
 * after a transient loss. requestAudioFocus and abandonAudioFocus skip the system call when
 * currentFocus already matches, and update it only on a granted result. The focus-change callback
 * on focusRequest routes later system changes to onAudioFocusChange. playWhenGainFocus carries the
 * resume decision from a loss to the next gain.
 */
package com.sylavel.newskit.jwplayer.api

import android.content.Context
import android.media.AudioManager

import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState

open class JwplayerAudioFocusManager(
    protected val context: Context,
    protected val player: JWPlayer
) {

    enum class AudioFocus {
        NoFocus, HasFocus
    }

    protected val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Declares that the player will not pause when ducked; onAudioFocusChange matches only gain
     * and the two loss codes, so a can-duck loss changes no state here.
     */
    protected open val focusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributesCompat.Builder()
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .build()
        )
        .setOnAudioFocusChangeListener { onAudioFocusChange(it) }
        .setWillPauseWhenDucked(false)
        .build()

    var currentFocus: AudioFocus = AudioFocus.NoFocus
        protected set

    protected var playWhenGainFocus = false

    protected open fun onAudioFocusChange(focusChange: Int) {
        // State is read before any pause, so the check below sees whether the player was playing
        // or buffering when focus changed.
        val playerState = player.state
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                currentFocus = AudioFocus.HasFocus
                // Example: a transient loss while PLAYING sets the flag and pauses; the next gain
                // plays and clears it, whereas a permanent loss leaves the flag false and the
                // player stays paused.
                if (playWhenGainFocus) {
                    player.play()
                    playWhenGainFocus = false
                }
            }
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                currentFocus = AudioFocus.NoFocus
                // Only a transient loss during playback sets the resume flag, so regaining focus
                // restarts playback in that case alone.
                playWhenGainFocus = false
                if (playerState == PlayerState.PLAYING || playerState == PlayerState.BUFFERING) {
                    playWhenGainFocus = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    player.pause()
                }
            }
        }
    }

    open fun requestAudioFocus() {
        if (currentFocus != AudioFocus.HasFocus) {
            val result = AudioManagerCompat.requestAudioFocus(audioManager, focusRequest)
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                currentFocus = AudioFocus.HasFocus
            }
        }
    }

    open fun abandonAudioFocus() {
        if (currentFocus == AudioFocus.HasFocus) {
            val result = AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                currentFocus = AudioFocus.NoFocus
            }
        }
    }
}
