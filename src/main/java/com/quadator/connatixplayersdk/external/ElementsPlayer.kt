/*
 * Exposes the Elements player API to host apps by forwarding every call to one
 * ElementsAutoQualityPlayer, which is also the ViewGroup that getView hands out. Most commands
 * follow one path: a record naming the command and its error handler is appended to a
 * console-listener queue, then a window.player script is built with its arguments inlined as
 * JavaScript literals and passed to evaluateScript together with a command-specific callback. Base
 * API commands queue BaseApiCommand records on consoleListenerQueue, while Elements commands queue
 * ElementsApiCommand records on jsConsoleListenerQueue. Calls such as play, pause, setQuality and
 * the friendly-obstruction methods are delegated to the internal player unchanged. start launches
 * the advertising-id task on its own thread, and prepareForOnResume restores ad positions that
 * prepareForOnPause saved.
 */
package com.quadator.connatixplayersdk.external

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.quadator.connatixplayersdk.AdvertisingIdTask
import com.quadator.connatixplayersdk.BaseApiCallRecord
import com.quadator.connatixplayersdk.BaseApiCommand
import com.quadator.connatixplayersdk.DisableAdsInBackgroundCallback
import com.quadator.connatixplayersdk.DisableAdvertisingCallback
import com.quadator.connatixplayersdk.ElementsApiCallRecord
import com.quadator.connatixplayersdk.ElementsApiCommand
import com.quadator.connatixplayersdk.EnableAdsInBackgroundCallback
import com.quadator.connatixplayersdk.EnableAdvertisingCallback
import com.quadator.connatixplayersdk.GetApiConfigCallback
import com.quadator.connatixplayersdk.GetAvailableQualitiesCallback
import com.quadator.connatixplayersdk.GetConnectionTypeCallback
import com.quadator.connatixplayersdk.GetPlayerTypeCallback
import com.quadator.connatixplayersdk.GetPlaylistDetailsCallback
import com.quadator.connatixplayersdk.GetPlaylistIdCallback
import com.quadator.connatixplayersdk.GetQualityCallback
import com.quadator.connatixplayersdk.GetSessionDataConfigCallback
import com.quadator.connatixplayersdk.GetSizeCallback
import com.quadator.connatixplayersdk.GetVideoCurrentPositionCallback
import com.quadator.connatixplayersdk.GetVideoDetailsCallback
import com.quadator.connatixplayersdk.GetVideoDurationCallback
import com.quadator.connatixplayersdk.GetVideoIndexCallback
import com.quadator.connatixplayersdk.GetVolumeCallback
import com.quadator.connatixplayersdk.IsViewableCallback
import com.quadator.connatixplayersdk.LoadExternalMediaCallback
import com.quadator.connatixplayersdk.NextVideoCallback
import com.quadator.connatixplayersdk.JsonConfigurator
import com.quadator.connatixplayersdk.PrevVideoCallback
import com.quadator.connatixplayersdk.QueuedCall
import com.quadator.connatixplayersdk.RemoveJsQueryTargetingCallback
import com.quadator.connatixplayersdk.SetPlaylistDetailsCallback
import com.quadator.connatixplayersdk.SetSizeCallback
import com.quadator.connatixplayersdk.SetSubtitleCallback
import com.quadator.connatixplayersdk.SetSubtitleClearCallback
import com.quadator.connatixplayersdk.SetVideoIndexCallback
import com.quadator.connatixplayersdk.SetVideoPositionCallback
import com.quadator.connatixplayersdk.JsonConfigInitializer
import com.quadator.connatixplayersdk.SubtitlesResultHandler
import com.quadator.connatixplayersdk.ToggleFullscreenButtonCallback
import com.quadator.connatixplayersdk.ToggleFullscreenCallback
import com.quadator.connatixplayersdk.ToggleSubtitlesCallback
import com.quadator.connatixplayersdk.TrackCustomClickCallback
import com.quadator.connatixplayersdk.UpdateDynamicCuePointsCallback
import com.quadator.connatixplayersdk.UpdateJsQueryTargetingCallback
import com.quadator.connatixplayersdk.ElementsAutoQualityPlayer
import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException
import com.quadator.connatixplayersdk.external.interfaces.BaseAPI
import com.quadator.connatixplayersdk.external.interfaces.ConnatixPlayerListener
import com.quadator.connatixplayersdk.external.interfaces.ElementsAPI
import com.quadator.connatixplayersdk.external.interfaces.EventsAPI
import com.quadator.connatixplayersdk.external.models.ConnectionType
import com.quadator.connatixplayersdk.external.models.ElementsConfig
import com.quadator.connatixplayersdk.external.models.EventType
import com.quadator.connatixplayersdk.external.models.ExternalMedia
import com.quadator.connatixplayersdk.external.models.LineItemMetadata
import com.quadator.connatixplayersdk.external.models.MediaClickType
import com.quadator.connatixplayersdk.external.models.ObstructionPurpose
import com.quadator.connatixplayersdk.external.models.PlayerEvent
import com.quadator.connatixplayersdk.external.models.PlayerSize
import com.quadator.connatixplayersdk.external.models.PlayerType
import com.quadator.connatixplayersdk.external.models.PlaylistDetails
import com.quadator.connatixplayersdk.external.models.PlaylistMetadata
import com.quadator.connatixplayersdk.external.models.SessionDataConfig
import com.quadator.connatixplayersdk.external.models.Track
import com.quadator.connatixplayersdk.external.models.VideoDetails
import com.quadator.connatixplayersdk.external.models.VideoQuality

import java.lang.ref.WeakReference

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Implements BaseAPI, ElementsAPI and EventsAPI over one internal player. The wrapper keeps no
 * state besides that reference, so every property and accessor below reads or writes the internal
 * player directly.
 */
class ElementsPlayer(context: Context, config: ElementsConfig, listener: ConnatixPlayerListener?) : BaseAPI, ElementsAPI, EventsAPI {

    /**
     * Built once from the constructor arguments. The context, config and listener are passed on
     * here and are not stored by the wrapper itself.
     */
    private val internalElementsPlayer = ElementsAutoQualityPlayer(context, config, listener)

    /**
     * Reading or assigning this goes straight to the internal player, so a handler set here is the
     * same one the internal player holds.
     */
    override var onPlayerEvent: ((PlayerEvent) -> Unit)?
        get() = internalElementsPlayer.onPlayerEvent
        set(value) {
            internalElementsPlayer.onPlayerEvent = value
        }

    /**
     * Read-only. Each access returns the internal player's WebView; nothing is cached here.
     */
    override val playerWebView: WebView
        get() = internalElementsPlayer.playerWebView

    /**
     * This is a pass-through with no backing field in the wrapper, like shouldLog below.
     */
    override var bundleId: String?
        get() = internalElementsPlayer.bundleId
        set(value) {
            internalElementsPlayer.bundleId = value
        }

    override var shouldLog: Boolean
        get() = internalElementsPlayer.shouldLog
        set(value) {
            internalElementsPlayer.shouldLog = value
        }

    override fun disableAdsInBackground(onException: ((ElementsAPIException) -> Unit)?) {
        // The error handler is registered before the script runs so console errors reach it
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.DISABLE_ADS_IN_BACKGROUND, onException))
            )
        }
        internalElementsPlayer.evaluateScript(
            DisableAdsInBackgroundCallback(onException, internalElementsPlayer),
            "window.player.disableAdsInBackground();"
        )
    }

    /**
     * This has the same shape as disableAdsInBackground, but as a Base API command its record goes
     * to consoleListenerQueue and its handler takes BaseAPIException.
     */
    override fun disableAdvertising(onException: ((BaseAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.consoleListenerQueue.pendingCalls.add(
                QueuedCall(BaseApiCallRecord(BaseApiCommand.DISABLE_ADVERTISING, onException))
            )
        }
        internalElementsPlayer.evaluateScript(
            DisableAdvertisingCallback(onException, internalElementsPlayer),
            "window.player.disableAdvertising();"
        )
    }

    /**
     * This mirrors disableAdsInBackground. Its script has no trailing semicolon, unlike its
     * neighbours; as a lone statement JavaScript accepts it either way.
     */
    override fun enableAdsInBackground(onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.ENABLE_ADS_IN_BACKGROUND, onException))
            )
        }
        internalElementsPlayer.evaluateScript(
            EnableAdsInBackgroundCallback(onException, internalElementsPlayer),
            "window.player.enableAdsInBackground()"
        )
    }

    override fun enableAdvertising(onException: ((BaseAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.consoleListenerQueue.pendingCalls.add(
                QueuedCall(BaseApiCallRecord(BaseApiCommand.ENABLE_ADVERTISING, onException))
            )
        }
        internalElementsPlayer.evaluateScript(
            EnableAdvertisingCallback(onException, internalElementsPlayer),
            "window.player.enableAdvertising();"
        )
    }

    /**
     * Getters differ from the void commands: the record is queued even when onException is null,
     * so each getter call adds exactly one entry to its queue before the script runs.
     * getAvailableQualities and the getters after it follow this pattern; only the command, script
     * and callback type change.
     */
    override fun getApiConfig(onResult: (ElementsConfig) -> Unit, onException: ((ElementsAPIException) -> Unit)?) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_API_CONFIG, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetApiConfigCallback(onResult, onException, internalElementsPlayer),
            "window.player.getApiConfig();"
        )
    }

    override fun getAvailableQualities(
        onResult: (List<VideoQuality>) -> Unit,
        onException: ((ElementsAPIException) -> Unit)?
    ) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_VIDEO_AVAILABLE_QUALITIES, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetAvailableQualitiesCallback(onResult, onException, internalElementsPlayer),
            "window.player.getAvailableQualities();"
        )
    }

    /**
     * Although it belongs to the Base API, this is issued here rather than delegated, so its
     * record uses consoleListenerQueue and a BaseApiCallRecord. getQuality, getSessionDataConfig,
     * getVolume and isViewable do the same.
     */
    override fun getConnectionType(onResult: (ConnectionType) -> Unit, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.consoleListenerQueue.pendingCalls.add(
            QueuedCall(BaseApiCallRecord(BaseApiCommand.GET_CONNECTION_TYPE, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetConnectionTypeCallback(onResult, onException, internalElementsPlayer),
            "window.player.getConnectionType();"
        )
    }

    /**
     * This is delegated whole. No record is queued in this class, so any queueing for this call
     * happens inside the internal player.
     */
    override fun getMacroValue(macro: String, onResult: (Any) -> Unit, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.getMacroValue(macro, onResult, onException)
    }

    override fun getPlayerType(onResult: (PlayerType) -> Unit, onException: ((ElementsAPIException) -> Unit)?) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_PLAYER_TYPE, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetPlayerTypeCallback(onResult, onException, internalElementsPlayer),
            "window.player.getPlayerType();"
        )
    }

    /**
     * onResult takes a nullable PlaylistDetails, so callers must handle a null result from the
     * callback. getSize and getSubtitles are typed the same way.
     */
    override fun getPlaylistDetails(
        onResult: (PlaylistDetails?) -> Unit,
        onException: ((ElementsAPIException) -> Unit)?
    ) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_PLAYLIST_DETAILS, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetPlaylistDetailsCallback(onResult, onException, internalElementsPlayer),
            "window.player.getPlaylistDetails();"
        )
    }

    override fun getPlaylistId(onResult: (String?) -> Unit, onException: ((ElementsAPIException) -> Unit)?) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_PLAYLIST_ID, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetPlaylistIdCallback(onResult, internalElementsPlayer),
            "window.player.getPlaylistId();"
        )
    }

    override fun getQuality(onResult: (VideoQuality) -> Unit, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.consoleListenerQueue.pendingCalls.add(
            QueuedCall(BaseApiCallRecord(BaseApiCommand.GET_QUALITY, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetQualityCallback(onResult, onException, internalElementsPlayer),
            "window.player.getQuality();"
        )
    }

    override fun getSessionDataConfig(onResult: (SessionDataConfig) -> Unit, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.consoleListenerQueue.pendingCalls.add(
            QueuedCall(BaseApiCallRecord(BaseApiCommand.GET_SESSION_DATA_CONFIG, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetSessionDataConfigCallback(onResult, onException, internalElementsPlayer),
            "window.player.getSessionDataConfig();"
        )
    }

    override fun getSize(onResult: (PlayerSize?) -> Unit, onException: ((ElementsAPIException) -> Unit)?) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_SIZE, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetSizeCallback(onResult, onException, internalElementsPlayer),
            "window.player.getSize();"
        )
    }

    /**
     * Result handling for subtitles goes through SubtitlesResultHandler, and the list handed to
     * onResult may be null.
     */
    override fun getSubtitles(onResult: (List<Track>?) -> Unit, onException: ((ElementsAPIException) -> Unit)?) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_SUBTITLES, onException))
        )
        internalElementsPlayer.evaluateScript(
            SubtitlesResultHandler(onResult, onException, internalElementsPlayer),
            "window.player.getSubtitles();"
        )
    }

    /**
     * The position is delivered as a Double, and getVideoDuration below uses the same type.
     */
    override fun getVideoCurrentPosition(onResult: (Double) -> Unit, onException: ((ElementsAPIException) -> Unit)?) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_VIDEO_CURRENT_POSITION, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetVideoCurrentPositionCallback(onResult, onException, internalElementsPlayer),
            "window.player.getVideoCurrentPosition();"
        )
    }

    override fun getVideoDetails(onResult: (VideoDetails) -> Unit, onException: ((ElementsAPIException) -> Unit)?) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_VIDEO_DETAILS, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetVideoDetailsCallback(onResult, onException, internalElementsPlayer),
            "window.player.getVideoDetails();"
        )
    }

    override fun getVideoDuration(onResult: (Double) -> Unit, onException: ((ElementsAPIException) -> Unit)?) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_VIDEO_DURATION, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetVideoDurationCallback(onResult, onException, internalElementsPlayer),
            "window.player.getVideoDuration();"
        )
    }

    override fun getVideoIndex(onResult: (Int) -> Unit, onException: ((ElementsAPIException) -> Unit)?) {
        internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
            QueuedCall(ElementsApiCallRecord(ElementsApiCommand.GET_VIDEO_INDEX, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetVideoIndexCallback(onResult, onException, internalElementsPlayer),
            "window.player.getVideoIndex();"
        )
    }

    override fun getVolume(onResult: (Float) -> Unit, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.consoleListenerQueue.pendingCalls.add(
            QueuedCall(BaseApiCallRecord(BaseApiCommand.GET_VOLUME, onException))
        )
        internalElementsPlayer.evaluateScript(
            GetVolumeCallback(onResult, onException, internalElementsPlayer),
            "window.player.getVolume();"
        )
    }

    override fun isViewable(onResult: (Boolean) -> Unit, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.consoleListenerQueue.pendingCalls.add(
            QueuedCall(BaseApiCallRecord(BaseApiCommand.IS_VIEWABLE, onException))
        )
        internalElementsPlayer.evaluateScript(
            IsViewableCallback(onResult, onException, internalElementsPlayer),
            "window.player.isViewable();"
        )
    }

    /**
     * This registers a single event type with the internal player; listenForAllEvents and
     * listenForMore are loops over this same call.
     */
    override fun listenFor(event: EventType) {
        internalElementsPlayer.listenFor(event)
    }

    /**
     * This iterates every EventType constant in declaration order with one listenFor call each.
     * Nothing is deduplicated here, so calling it twice forwards each type twice.
     */
    override fun listenForAllEvents() {
        for (type in EventType.values()) {
            internalElementsPlayer.listenFor(type)
        }
    }

    /**
     * An empty list does nothing. Duplicates in the list are forwarded as given, once per
     * occurrence.
     */
    override fun listenForMore(events: List<EventType>) {
        for (type in events) {
            internalElementsPlayer.listenFor(type)
        }
    }

    override fun loadExternalMedia(media: ExternalMedia, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.LOAD_EXTERNAL_MEDIA, onException))
            )
        }
        // The encoded media is inlined as a JavaScript object literal, so the call receives an
        // object, not a string. A new Json instance is built from JsonConfigurator on every
        // call.
        val json = Json(builderAction = JsonConfigurator)
        val mediaJson = json.encodeToString(ExternalMedia.serializer(), media)
        val script = "window.player.loadExternalMedia($mediaJson);"
        // As with the other commands that hand no value back, the callback is built from
        // onException and the player only.
        internalElementsPlayer.evaluateScript(LoadExternalMediaCallback(onException, internalElementsPlayer), script)
    }

    /**
     * shouldTrackEvent is optional. A null value omits the argument entirely, while false gives
     * window.player.nextVideo(false);.
     */
    override fun nextVideo(shouldTrackEvent: Boolean?, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.NEXT_VIDEO, onException))
            )
        }
        val script = if (shouldTrackEvent != null) "window.player.nextVideo($shouldTrackEvent);"
        else "window.player.nextVideo();"
        internalElementsPlayer.evaluateScript(NextVideoCallback(onException, internalElementsPlayer), script)
    }

    /**
     * This is delegated, so no record is queued in this class; play below is handled the same way.
     */
    override fun pause(shouldTrackEvent: Boolean?, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.pause(shouldTrackEvent, onException)
    }

    override fun play(shouldTrackEvent: Boolean?, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.play(shouldTrackEvent, onException)
    }

    override fun prepareForOnPause() {
        // Remember where each active ad video stopped so it can be restored on resume
        for (controller in internalElementsPlayer.adControllers) {
            val adPlayer = controller.adPlayer
            if (adPlayer.isVideoActive()) {
                val videoView = adPlayer.videoView
                // If the ad player has no videoView, the saved position falls back to 0.
                adPlayer.savedPosition = videoView?.currentPosition ?: 0
            }
        }
    }

    /**
     * This seeks each ad video that is still active back to savedPosition, so it depends on
     * prepareForOnPause having stored that value first. Inactive ads, and active ads whose
     * videoView is null, are left untouched.
     */
    override fun prepareForOnResume() {
        for (controller in internalElementsPlayer.adControllers) {
            val adPlayer = controller.adPlayer
            if (adPlayer.isVideoActive()) {
                val videoView = adPlayer.videoView
                videoView?.seekTo(adPlayer.savedPosition)
            }
        }
    }

    /**
     * This mirrors nextVideo: a null shouldTrackEvent omits the argument, and true gives
     * window.player.prevVideo(true);.
     */
    override fun prevVideo(shouldTrackEvent: Boolean?, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.PREV_VIDEO, onException))
            )
        }
        val script = if (shouldTrackEvent != null) "window.player.prevVideo($shouldTrackEvent);"
        else "window.player.prevVideo();"
        internalElementsPlayer.evaluateScript(PrevVideoCallback(onException, internalElementsPlayer), script)
    }

    override fun remove(event: EventType) {
        internalElementsPlayer.remove(event)
    }

    /**
     * This is the inverse of listenForAllEvents. It calls remove for every EventType constant,
     * whether or not that type was registered.
     */
    override fun removeAllEvents() {
        for (type in EventType.values()) {
            internalElementsPlayer.remove(type)
        }
    }

    /**
     * This is delegated unchanged; addFriendlyObstruction at the end of the class is delegated the
     * same way.
     */
    override fun removeFriendlyObstruction(view: View, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.removeFriendlyObstruction(view, onException)
    }

    override fun removeJsQueryTargeting(keys: List<String>, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.REMOVE_JS_QUERY_TARGETING, onException))
            )
        }
        // The default Json encodes the list as a JSON array of quoted, escaped strings. For
        // example, listOf("a", "b") becomes ["a","b"], which is also a valid JavaScript array
        // literal, and an empty list gives [].
        val keysString = Json.encodeToString(keys)
        val script = "window.player.removeJsQueryTargeting($keysString);"
        internalElementsPlayer.evaluateScript(RemoveJsQueryTargetingCallback(onException, internalElementsPlayer), script)
    }

    /**
     * Unlike the Elements commands around it, this is left to the internal player, so no record is
     * queued here. The following delegations work the same way.
     */
    override fun setAutoQuality(onException: ((ElementsAPIException) -> Unit)?) {
        internalElementsPlayer.setAutoQuality(onException)
    }

    override fun setLineItemMetadata(metadata: LineItemMetadata, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.setLineItemMetadata(metadata, onException)
    }

    override fun setMacros(macros: Map<String, String>, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.setMacros(macros, onException)
    }

    override fun setPlaylistDetails(metadata: PlaylistMetadata, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.SET_PLAYLIST_DETAILS, onException))
            )
        }
        val json = Json(builderAction = JsonConfigurator)
        // This uses the same inlining as loadExternalMedia, with JsonConfigurator
        // controlling the encoding.
        val metadataJson = json.encodeToString(PlaylistMetadata.serializer(), metadata)
        val script = "window.player.setPlaylistDetails($metadataJson);"
        internalElementsPlayer.evaluateScript(SetPlaylistDetailsCallback(onException, internalElementsPlayer), script)
    }

    /**
     * The number of seconds is passed through as given, without any range check in this class;
     * setPreRollBreak is handled the same way.
     */
    override fun setPostRollBreak(seconds: Int, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.setPostRollBreak(seconds, onException)
    }

    override fun setPreRollBreak(seconds: Int, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.setPreRollBreak(seconds, onException)
    }

    override fun setQuality(videoQuality: VideoQuality, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.setQuality(videoQuality, onException)
    }

    override fun setSize(width: Int, height: Int, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.SET_SIZE, onException))
            )
        }
        // Width and height are inlined as decimal integers. For example, 640 and 360 give
        // window.player.setSize(640, 360);. Negative or zero values pass through unchecked.
        val script = "window.player.setSize($width, $height);"
        internalElementsPlayer.evaluateScript(SetSizeCallback(onException, internalElementsPlayer), script)
    }

    /**
     * The method evaluates exactly one script, using one of two callbacks. With a track it uses
     * SetSubtitleCallback; without one it uses SetSubtitleClearCallback.
     */
    override fun setSubtitle(track: Track?, shouldTrackEvent: Boolean?, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.SET_SUBTITLE, onException))
            )
        }
        // This no-argument call is the default that the branches below overwrite.
        var script = "window.player.setSubtitle();"
        if (track != null) {
            // JsonConfigInitializer controls how the track is encoded before it is inlined into the
            // call.
            val json = Json(builderAction = JsonConfigInitializer)
            val trackJson: String? = json.encodeToString(Track.serializer(), track)
            // These branches pick the argument list. For example, a track with shouldTrackEvent
            // true gives setSubtitle(<track JSON>, true), and with shouldTrackEvent null gives
            // setSubtitle(<track JSON>).
            if (trackJson != null && shouldTrackEvent != null) {
                script = "window.player.setSubtitle($trackJson, $shouldTrackEvent);"
            } else if (trackJson != null) {
                script = "window.player.setSubtitle($trackJson);"
            } else if (shouldTrackEvent != null) {
                script = "window.player.setSubtitle($shouldTrackEvent);"
            }
            internalElementsPlayer.evaluateScript(SetSubtitleCallback(onException, internalElementsPlayer), script)
            // The return keeps the clear path below from running as well, so a call with a track
            // never reaches SetSubtitleClearCallback.
            return
        }
        // With no track, a null shouldTrackEvent leaves setSubtitle(), while false gives
        // window.player.setSubtitle(false);.
        val clearScript = if (shouldTrackEvent != null) "window.player.setSubtitle($shouldTrackEvent);" else script
        internalElementsPlayer.evaluateScript(SetSubtitleClearCallback(onException, internalElementsPlayer), clearScript)
    }

    override fun setVideoIndex(index: Int, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.SET_VIDEO_INDEX, onException))
            )
        }
        // The index is inlined as a decimal integer, so 3 gives window.player.setVideoIndex(3);.
        // It is not range-checked in this class.
        val script = "window.player.setVideoIndex($index);"
        internalElementsPlayer.evaluateScript(SetVideoIndexCallback(onException, internalElementsPlayer), script)
    }

    override fun setVideoPosition(position: Double, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.SET_VIDEO_POSITION, onException))
            )
        }
        // The Double is inlined through Kotlin's toString, so 12.5 stays 12.5 and 30.0 stays 30.0.
        // Very large values use exponent form such as 1.0E7, which JavaScript also parses as a
        // number.
        val script = "window.player.setVideoPosition($position);"
        internalElementsPlayer.evaluateScript(SetVideoPositionCallback(onException, internalElementsPlayer), script)
    }

    /**
     * This is delegated along with the optional shouldTrackEvent, and no record is queued here.
     */
    override fun setVolume(volume: Float, shouldTrackEvent: Boolean?, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.setVolume(volume, shouldTrackEvent, onException)
    }

    override fun start() {
        // The advertising id is fetched off the main thread
        val thread = HandlerThread("AdvertisingIdThread")
        // The thread must be started before its looper is read. HandlerThread.getLooper returns
        // null for a thread that has not been started, and otherwise waits until the looper
        // exists.
        thread.start()
        // AdvertisingIdTask is posted to that thread's looper and receives both the player and the
        // thread. Each call to start creates and starts a new thread, so calling start twice posts
        // the task twice.
        Handler(thread.looper).post(AdvertisingIdTask(internalElementsPlayer, thread))
    }

    override fun stop() {
        internalElementsPlayer.stop()
    }

    /**
     * While any ad controller reports isActive, the method returns at once. In that case nothing
     * is queued, no script runs and onException is never called.
     */
    override fun toggleFullScreen(shouldEnterFullscreen: Boolean, shouldTrackEvent: Boolean?, onException: ((ElementsAPIException) -> Unit)?) {
        for (controller in internalElementsPlayer.adControllers) {
            if (controller.isActive) {
                return
            }
        }
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.TOGGLE_FULLSCREEN, onException))
            )
        }
        // For example, entering fullscreen with shouldTrackEvent false gives
        // window.player.toggleFullscreen(true, false);, and with a null shouldTrackEvent the
        // second argument is dropped.
        val script = if (shouldTrackEvent != null)
            "window.player.toggleFullscreen($shouldEnterFullscreen, $shouldTrackEvent);"
        else "window.player.toggleFullscreen($shouldEnterFullscreen);"
        internalElementsPlayer.evaluateScript(ToggleFullscreenCallback(onException, internalElementsPlayer), script)
    }

    override fun toggleFullScreenButton(shouldShow: Boolean, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.TOGGLE_FULLSCREEN_BUTTON, onException))
            )
        }
        // shouldShow is inlined as the literal true or false.
        val script = "window.player.toggleFullscreenButton($shouldShow);"
        internalElementsPlayer.evaluateScript(ToggleFullscreenButtonCallback(onException, internalElementsPlayer), script)
    }

    override fun toggleSubtitles(shouldShow: Boolean, shouldTrackEvent: Boolean?, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.TOGGLE_SUBTITLES, onException))
            )
        }
        val script = if (shouldTrackEvent != null)
            "window.player.toggleSubtitles($shouldShow, $shouldTrackEvent);"
        else "window.player.toggleSubtitles($shouldShow);"
        internalElementsPlayer.evaluateScript(ToggleSubtitlesCallback(onException, internalElementsPlayer), script)
    }

    override fun trackCustomClick(mediaClickType: MediaClickType, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.TRACK_CUSTOM_CLICK, onException))
            )
        }
        // mediaClickType.value is inlined without quotes, so it reaches the script as whatever
        // literal its string form spells.
        val script = "window.player.trackCustomClick(${mediaClickType.value});"
        internalElementsPlayer.evaluateScript(TrackCustomClickCallback(onException, internalElementsPlayer), script)
    }

    override fun updateConnectionType(connectionType: ConnectionType, onException: ((BaseAPIException) -> Unit)?) {
        internalElementsPlayer.updateConnectionType(connectionType, onException)
    }

    override fun updateDynamicCuePoints(dynamicCuePoints: List<Double>, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(ElementsApiCallRecord(ElementsApiCommand.UPDATE_DYNAMIC_CUE_POINTS, onException))
            )
        }
        // List.toString already produces JavaScript array syntax. For example, listOf(1.5, 10.0)
        // gives window.player.updateDynamicCuePoints([1.5, 10.0]);, and an empty list gives [].
        val cuePointsString = dynamicCuePoints.toString()
        val script = "window.player.updateDynamicCuePoints($cuePointsString);"
        internalElementsPlayer.evaluateScript(UpdateDynamicCuePointsCallback(onException, internalElementsPlayer), script)
    }

    override fun updateJsQueryTargeting(jsQueryTargeting: Map<String, String>, onException: ((ElementsAPIException) -> Unit)?) {
        if (onException != null) {
            // Unlike the other records, this one is queued together with the targeting map itself.
            internalElementsPlayer.jsConsoleListenerQueue.pendingCalls.add(
                QueuedCall(
                    ElementsApiCallRecord(ElementsApiCommand.UPDATE_JS_QUERY_TARGETING, onException),
                    jsQueryTargeting
                )
            )
        }
        // The default Json encodes the map as a JSON object. For example, mapOf("k" to "v")
        // becomes {"k":"v"}, which is inlined as an object literal, and an empty map gives {}.
        val targetingJson = Json.encodeToString(jsQueryTargeting)
        val script = "window.player.updateJsQueryTargeting($targetingJson);"
        internalElementsPlayer.evaluateScript(UpdateJsQueryTargetingCallback(onException, internalElementsPlayer), script)
    }

    override fun addFriendlyObstruction(
        view: View,
        purpose: ObstructionPurpose,
        detailedReason: String?,
        onException: ((BaseAPIException) -> Unit)?
    ) {
        internalElementsPlayer.addFriendlyObstruction(view, purpose, detailedReason, onException)
    }

    /**
     * These are the layout params of the internal player view, the same object that getView
     * returns.
     */
    public fun getLayoutParams(): ViewGroup.LayoutParams? {
        return internalElementsPlayer.layoutParams
    }

    /**
     * The listener is held as a WeakReference, so the player does not keep it alive. If the host
     * keeps no strong reference of its own, the listener may be collected.
     */
    public fun getListener(): WeakReference<ConnatixPlayerListener>? {
        return internalElementsPlayer.weakListener
    }

    /**
     * This returns the internal player itself, so the ViewGroup a host adds to its layout is the
     * same object that every call above acts on.
     */
    public fun getView(): ViewGroup {
        return internalElementsPlayer
    }

    /**
     * This assigns the layout params directly on the internal player view; a null value is passed
     * through as given.
     */
    public fun setLayoutParams(value: ViewGroup.LayoutParams?) {
        internalElementsPlayer.layoutParams = value
    }

    /**
     * This replaces the internal player's weak listener reference outright, and passing null
     * clears it.
     */
    public fun setListener(value: WeakReference<ConnatixPlayerListener>?) {
        internalElementsPlayer.weakListener = value
    }

}
