package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.interfaces.BaseAPI

/**
 * Main interface for player's element methods which can retrieve information related to a specific video or to change some properties related to it.
 * **/
interface ElementsAPI : BaseAPI {
    /**
     * Setters take an optional listener, but getters require one because their result only comes
     * back through it.
     */
    fun toggleFullScreen(listener: ToggleFullscreenListener? = null)

    fun setVideoIndex(index: Int, listener: SetVideoIndexListener? = null)

    fun getVideoIndex(listener: GetVideoIndexListener)

    fun getVideoDetails(listener: GetVideoDetailsListener)

    fun getVideoDuration(listener: GetVideoDurationListener)

    fun getVideoCurrentPosition(listener: GetVideoCurrentPositionListener)

    fun getSubtitles(listener: GetSubtitlesListener)

    fun toggleSubtitles(shouldShow: Boolean, listener: ToggleSubtitlesListener? = null)

    fun setSubtitle(track: Track?, listener: SetSubtitleListener? = null)

    fun getAvailableQualities(listener: GetVideoAvailableQualitiesListener)

    /**
     * Takes no quality argument and leaves the choice of quality to the player.
     */
    fun setAutoQuality(listener: SetAutoQualityListener? = null)
}
