/*
 * Base for persistent-player events, with a fixed category and an optional label that is empty by
 * default.
 */
package com.wellarex.nypost.ui.audio

sealed class PersistentPlayerEvent(eventAction: String, eventLabel: String = "")
    : PodcastEvent("Persistant Player", eventAction, eventLabel)
