/*
 * Declares the Elements-only calls in the same callback style as BaseAPI, but reports failures as
 * ElementsAPIException. Playlist details, external media and targeting pass through as JSON
 * objects or string maps whose keys the player script defines, so their shape is not typed here.
 */
package com.quadator.connatixplayersdk.external.interfaces

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException
import com.quadator.connatixplayersdk.external.models.ElementsConfig
import com.quadator.connatixplayersdk.external.models.ExternalMedia
import com.quadator.connatixplayersdk.external.models.MediaClickType
import com.quadator.connatixplayersdk.external.models.PlayerSize
import com.quadator.connatixplayersdk.external.models.PlayerType
import com.quadator.connatixplayersdk.external.models.PlaylistDetails
import com.quadator.connatixplayersdk.external.models.PlaylistMetadata
import com.quadator.connatixplayersdk.external.models.Track
import com.quadator.connatixplayersdk.external.models.VideoDetails
import com.quadator.connatixplayersdk.external.models.VideoQuality

/**
 * What an Elements player adds: its playlist, video position, size, fullscreen, subtitles and targeting.
 */
interface ElementsAPI {
    fun getApiConfig(onResult: (ElementsConfig) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    fun getPlayerType(onResult: (PlayerType) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    /**
     * Both the playlist id and its details may come back null, so callers must handle null.
     */
    fun getPlaylistId(onResult: (String?) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    fun getPlaylistDetails(onResult: (PlaylistDetails?) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    fun setPlaylistDetails(metadata: PlaylistMetadata, onException: ((ElementsAPIException) -> Unit)? = null)
    fun loadExternalMedia(media: ExternalMedia, onException: ((ElementsAPIException) -> Unit)? = null)
    fun nextVideo(shouldTrackEvent: Boolean? = null, onException: ((ElementsAPIException) -> Unit)? = null)
    fun prevVideo(shouldTrackEvent: Boolean? = null, onException: ((ElementsAPIException) -> Unit)? = null)
    fun getVideoIndex(onResult: (Int) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    /**
     * index is a plain Int with no range set by the interface; getVideoIndex reports the current
     * one.
     */
    fun setVideoIndex(index: Int, onException: ((ElementsAPIException) -> Unit)? = null)
    fun getVideoDetails(onResult: (VideoDetails) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    /**
     * Duration and position are Doubles, and setVideoPosition takes a position of that same type.
     */
    fun getVideoDuration(onResult: (Double) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    fun getVideoCurrentPosition(onResult: (Double) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    fun setVideoPosition(position: Double, onException: ((ElementsAPIException) -> Unit)? = null)
    /**
     * The size may come back null; PlayerSize is in CSS pixels per its own comment, while setSize
     * takes bare width and height Ints.
     */
    fun getSize(onResult: (PlayerSize?) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    fun setSize(width: Int, height: Int, onException: ((ElementsAPIException) -> Unit)? = null)
    /**
     * Despite the name, the call takes the target state as a Boolean (shouldEnterFullscreen), just
     * as toggleSubtitles takes shouldShow.
     */
    fun toggleFullScreen(shouldEnterFullscreen: Boolean, shouldTrackEvent: Boolean? = null, onException: ((ElementsAPIException) -> Unit)? = null)
    fun toggleFullScreenButton(shouldShow: Boolean, onException: ((ElementsAPIException) -> Unit)? = null)
    fun getSubtitles(onResult: (List<Track>?) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    fun toggleSubtitles(shouldShow: Boolean, shouldTrackEvent: Boolean? = null, onException: ((ElementsAPIException) -> Unit)? = null)
    /**
     * track is nullable, so callers may pass null; getSubtitles may likewise return a null list.
     */
    fun setSubtitle(track: Track?, shouldTrackEvent: Boolean? = null, onException: ((ElementsAPIException) -> Unit)? = null)
    fun getAvailableQualities(onResult: (List<VideoQuality>) -> Unit, onException: ((ElementsAPIException) -> Unit)? = null)
    /**
     * Takes no quality, unlike BaseAPI.setQuality, which is given one VideoQuality;
     * getAvailableQualities returns a list of VideoQuality values.
     */
    fun setAutoQuality(onException: ((ElementsAPIException) -> Unit)? = null)
    fun trackCustomClick(mediaClickType: MediaClickType, onException: ((ElementsAPIException) -> Unit)? = null)
    fun disableAdsInBackground(onException: ((ElementsAPIException) -> Unit)? = null)
    fun enableAdsInBackground(onException: ((ElementsAPIException) -> Unit)? = null)
    /**
     * updateJsQueryTargeting takes key-value pairs, while removeJsQueryTargeting takes only keys,
     * so a pair is removed by its key alone.
     */
    fun updateJsQueryTargeting(jsQueryTargeting: Map<String, String>, onException: ((ElementsAPIException) -> Unit)? = null)
    fun removeJsQueryTargeting(keys: List<String>, onException: ((ElementsAPIException) -> Unit)? = null)
    /**
     * Cue points are plain Doubles, with no unit or order set here.
     */
    fun updateDynamicCuePoints(dynamicCuePoints: List<Double>, onException: ((ElementsAPIException) -> Unit)? = null)
}
