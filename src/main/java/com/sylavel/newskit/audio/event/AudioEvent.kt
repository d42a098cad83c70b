package com.sylavel.newskit.audio.event

import com.news.screens.events.Event

/**
 * An event of the audio player sent on the EventBus, with the id of the media it concerns when
 * known.
 */
open class AudioEvent(val mediaId: String?) : Event()
