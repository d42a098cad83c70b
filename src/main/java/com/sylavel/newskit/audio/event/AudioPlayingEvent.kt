package com.sylavel.newskit.audio.event

/**
 * Sent when the player starts or stops playing.
 */
open class AudioPlayingEvent(val isPlaying: Boolean) : AudioEvent(null)
