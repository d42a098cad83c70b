package com.sylavel.newskit.audio.event

/**
 * Sent when a seek starts, with the playback position in milliseconds.
 */
open class AudioSeekEvent(val positionMs: Long) : AudioEvent(null)
