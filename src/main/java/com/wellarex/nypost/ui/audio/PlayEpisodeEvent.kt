/*
 * Episode-play event whose action is the podcast title and whose label tells where playback
 * started.
 */
package com.wellarex.nypost.ui.audio

sealed class PlayEpisodeEvent(podcastTitle: String, where: String) : PodcastEvent("Play Episode", podcastTitle, where)
