/*
 * Base for fullscreen-player analytics events, where subclasses supply only the action.
 */
package com.wellarex.nypost.ui.audio

sealed class PersistentFullscreenPlayerEvent(eventAction: String) :
        PodcastEvent("Fullscreen Player", eventAction)
