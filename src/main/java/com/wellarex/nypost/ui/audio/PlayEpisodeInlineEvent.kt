package com.wellarex.nypost.ui.audio

/**
 * Episode-play event labelled as started inline.
 */
class PlayEpisodeInlineEvent(podcastTitle: String) : PlayEpisodeEvent(podcastTitle, "Inline")
