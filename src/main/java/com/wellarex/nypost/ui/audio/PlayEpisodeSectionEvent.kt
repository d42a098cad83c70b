package com.wellarex.nypost.ui.audio

/**
 * Episode-play event labelled as started from a section.
 */
class PlayEpisodeSectionEvent(podcastTitle: String) : PlayEpisodeEvent(podcastTitle, "Section")
