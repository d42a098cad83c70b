package com.news.screens.events

/**
 * A frame of the given type was tapped; id names what was tapped.
 */
open class FrameTap(val type: String, val id: String?) : Event()
