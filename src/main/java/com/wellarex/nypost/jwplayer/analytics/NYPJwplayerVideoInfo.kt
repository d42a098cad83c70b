package com.wellarex.nypost.jwplayer.analytics

/**
 * Holds the info related to the video currently being played.
 */
object NYPJwplayerVideoInfo {
    /**
     * Shared by all players; holds whatever item onPlaylistItem stored last.
     */
    var currentVideoName: String? = null
    var currentVideoId: String? = null
    var currentVideoDuration: Int? = 0
}
