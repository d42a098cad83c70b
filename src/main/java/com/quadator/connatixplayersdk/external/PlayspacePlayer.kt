/*
 * Exposes a playspace video player to a host app by forwarding every call to a single
 * InternalPlayspacePlayer, built from the constructor arguments, which also serves as the view the
 * host shows. Plain commands and properties pass straight through. Queries and several story
 * commands first add a call record to the internal player's jsConsoleListenerQueue. They then
 * evaluate a window.player script together with a flush callback that carries the caller's
 * onResult and onException. Player queries use ExternalApiCallRecord with PlayerCommand2 and
 * BaseAPIException, while story queries use StoryCommandCallRecord with StoryCommand and
 * PlayspaceAPIException. start launches the advertising ID task, stop destroys the internal
 * player, and prepareForOnResume seeks to whatever prepareForOnPause last saved.
 */
package com.quadator.connatixplayersdk.external

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.quadator.connatixplayersdk.AdvertisingIdTask
import com.quadator.connatixplayersdk.DisableAdvertisingCallback
import com.quadator.connatixplayersdk.EnableAdvertisingCallback
import com.quadator.connatixplayersdk.ExternalApiCallRecord
import com.quadator.connatixplayersdk.GetApiConfigCallback
import com.quadator.connatixplayersdk.GetConnectionTypeCallback
import com.quadator.connatixplayersdk.GetLayoutCallback
import com.quadator.connatixplayersdk.GetQualityCallback
import com.quadator.connatixplayersdk.GetSessionDataConfigCallback
import com.quadator.connatixplayersdk.GetStoryIdCallback
import com.quadator.connatixplayersdk.GetStoryMetadataCallback
import com.quadator.connatixplayersdk.GetStoryPositionCallback
import com.quadator.connatixplayersdk.GetStoryTimelineCallback
import com.quadator.connatixplayersdk.GetVolumeCallback
import com.quadator.connatixplayersdk.InternalPlayspacePlayer
import com.quadator.connatixplayersdk.IsViewableCallback
import com.quadator.connatixplayersdk.JsConsoleFlushCallbackAlt
import com.quadator.connatixplayersdk.PlayerCommand2
import com.quadator.connatixplayersdk.QueuedCall
import com.quadator.connatixplayersdk.SetCtaLabelCallback
import com.quadator.connatixplayersdk.SetStoryPositionCallback
import com.quadator.connatixplayersdk.StoryCommand
import com.quadator.connatixplayersdk.StoryCommandCallRecord
import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.exceptions.PlayspaceAPIException
import com.quadator.connatixplayersdk.external.interfaces.BaseAPI
import com.quadator.connatixplayersdk.external.interfaces.ConnatixPlayerListener
import com.quadator.connatixplayersdk.external.interfaces.EventsAPI
import com.quadator.connatixplayersdk.external.interfaces.PlayspaceAPI
import com.quadator.connatixplayersdk.external.models.ConnectionType
import com.quadator.connatixplayersdk.external.models.EventType
import com.quadator.connatixplayersdk.external.models.LineItemMetadata
import com.quadator.connatixplayersdk.external.models.ObstructionPurpose
import com.quadator.connatixplayersdk.external.models.PlayerEvent
import com.quadator.connatixplayersdk.external.models.PlayspaceConfig
import com.quadator.connatixplayersdk.external.models.SessionDataConfig
import com.quadator.connatixplayersdk.external.models.StoryLayout
import com.quadator.connatixplayersdk.external.models.StoryMetadata
import com.quadator.connatixplayersdk.external.models.VideoQuality
import java.lang.ref.WeakReference

class PlayspacePlayer (context: Context, config: PlayspaceConfig, listener: ConnatixPlayerListener?): BaseAPI, PlayspaceAPI, EventsAPI {

    /**
     * Built eagerly in the constructor, so the web view and view hierarchy exist as soon as this
     * object does. Every member below reads or writes this one instance, and the wrapper keeps no
     * state of its own.
     */
    private val internalPlayspacePlayer: InternalPlayspacePlayer = InternalPlayspacePlayer(context, config, listener)

    /**
     * Read through on each access rather than cached, so it always returns whatever web view the
     * internal player currently holds.
     */
    override val playerWebView: WebView
        get() = internalPlayspacePlayer.playerWebView

    override fun setMacros(macros: MutableMap<String, String>, onException: ((BaseAPIException) -> Unit)?) {
        internalPlayspacePlayer.setMacros(macros, onException)
    }

    override fun getMacroValue(
        macro: String,
        onResult: (Any?) -> Unit,
        onException: ((BaseAPIException) -> Unit)?
    ) {
        internalPlayspacePlayer.getMacroValue(macro, onResult, onException)
    }

    override fun setVolume(
        volume: Float,
        shouldTrackEvent: Boolean?,
        onException: ((BaseAPIException) -> Unit)?
    ) {
        internalPlayspacePlayer.setVolume(volume, shouldTrackEvent, onException)
    }

    /**
     * The record is queued before the script is evaluated, so it is already on
     * jsConsoleListenerQueue when evaluation starts. onResult reaches only GetVolumeCallback,
     * while onException goes both into the record and into the callback. Nothing is returned here;
     * the volume arrives later through onResult.
     */
    override fun getVolume(onResult: (Float) -> Unit, onException: ((BaseAPIException) -> Unit)?) {
        val call = ExternalApiCallRecord(PlayerCommand2.GET_VOLUME, onException)
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = GetVolumeCallback(
                onResult =  onResult,
                onException = onException,
                internalPlayspacePlayer = internalPlayspacePlayer
            ),
            script = "window.player.getVolume();"
        )
    }

    override var onPlayerEvent: ((PlayerEvent) -> Unit)?
        get() = internalPlayspacePlayer.onPlayerEvent
        set(value) {
            internalPlayspacePlayer.onPlayerEvent = value
        }

    /**
     * The internal player holds the listener only through a WeakReference, so the host must keep
     * its own strong reference. Otherwise the reference can be cleared once the listener is
     * garbage-collected. Null is accepted and replaces any current reference.
     */
    var listener: WeakReference<ConnatixPlayerListener>?
        get() = internalPlayspacePlayer.weakListener
        set(value) {
            internalPlayspacePlayer.weakListener = value
        }

    override var shouldLog: Boolean
        get() = internalPlayspacePlayer.shouldLog
        set(value) {
            internalPlayspacePlayer.shouldLog = value
        }

    override fun setPreRollBreak(seconds: Int, onException: ((BaseAPIException) -> Unit)?) {
        internalPlayspacePlayer.setPreRollBreak(seconds, onException)
    }

    override fun setPostRollBreak(seconds: Int, onException: ((BaseAPIException) -> Unit)?) {
        internalPlayspacePlayer.setPostRollBreak(seconds, onException)
    }

    override fun updateConnectionType(
        connectionType: ConnectionType,
        onException: ((BaseAPIException) -> Unit)?
    ) {
        internalPlayspacePlayer.updateConnectionType(connectionType, onException)
    }

    /**
     * Same queue-then-evaluate sequence as getVolume, using a GET_CONNECTION_TYPE record and
     * GetConnectionTypeCallback to deliver the parsed ConnectionType.
     */
    override fun getConnectionType(
        onResult: (ConnectionType) -> Unit,
        onException: ((BaseAPIException) -> Unit)?
    ) {
        val call = ExternalApiCallRecord(PlayerCommand2.GET_CONNECTION_TYPE, onException)
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = GetConnectionTypeCallback(
                onResult =  onResult,
                onException = onException,
                internalPlayspacePlayer = internalPlayspacePlayer
            ),
            script = "window.player.getConnectionType();"
        )
    }

    override fun setLineItemMetadata(
        metadata: LineItemMetadata,
        onException: ((BaseAPIException) -> Unit)?
    ) {
        internalPlayspacePlayer.setLineItemMetadata(metadata, onException = onException)
    }

    /**
     * Returns the internal player object itself as a ViewGroup, so adding this view to a layout
     * adds the whole player, web view included.
     */
    val view: ViewGroup
        get() = internalPlayspacePlayer

    /**
     * Forwards to the same object returned by view, so setting layout params here is the same as
     * setting them on view.
     */
    var layoutParams: ViewGroup.LayoutParams?
        get() = internalPlayspacePlayer.layoutParams
        set(value) {
            internalPlayspacePlayer.layoutParams = value
        }

    override var bundleId: String?
        get() = internalPlayspacePlayer.bundleId
        set(value) {
            internalPlayspacePlayer.bundleId = value
        }

    override fun play(shouldTrackEvent: Boolean?, onException: ((BaseAPIException) -> Unit)?) {
        internalPlayspacePlayer.play(shouldTrackEvent, onException)
    }

    override fun pause(shouldTrackEvent: Boolean?, onException: ((BaseAPIException) -> Unit)?) {
        internalPlayspacePlayer.pause(shouldTrackEvent, onException)
    }

    override fun setQuality(
        videoQuality: VideoQuality,
        onException: ((BaseAPIException) -> Unit)?
    ) {
        internalPlayspacePlayer.setQuality(videoQuality, onException)
    }

    /**
     * Queue-then-evaluate like getVolume, with GetQualityCallback turning the script's answer into
     * a VideoQuality for onResult.
     */
    override fun getQuality(onResult: (VideoQuality) -> Unit, onException: ((BaseAPIException) -> Unit)?) {
        val call = ExternalApiCallRecord(
            playerCommand = PlayerCommand2.GET_QUALITY,
            onException = onException
        )
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = GetQualityCallback(
                onResult = onResult,
                onException = onException,
                internalPlayspacePlayer = internalPlayspacePlayer
            ),
            script = "window.player.getQuality();"
        )
    }

    /**
     * Same sequence, with a GET_SESSION_DATA_CONFIG record and a callback that hands a
     * SessionDataConfig to onResult.
     */
    override fun getSessionDataConfig(
        onResult: (SessionDataConfig) -> Unit,
        onException: ((BaseAPIException) -> Unit)?
    ) {
        val localCall = ExternalApiCallRecord(
            playerCommand = PlayerCommand2.GET_SESSION_DATA_CONFIG,
            onException = onException
        )
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(localCall))
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = GetSessionDataConfigCallback(
                onResult = onResult,
                onException = onException,
                internalPlayspacePlayer = internalPlayspacePlayer
            ),
            script = "window.player.getSessionDataConfig();"
        )
    }

    /**
     * Same sequence for a Boolean answer, with an IS_VIEWABLE record and IsViewableCallback.
     */
    override fun isViewable(
        onResult: (Boolean) -> Unit,
        onException: ((BaseAPIException) -> Unit)?
    ) {
        val call = ExternalApiCallRecord(PlayerCommand2.IS_VIEWABLE, onException)
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = IsViewableCallback(
                onResult =  onResult,
                onException = onException,
                internalPlayspacePlayer = internalPlayspacePlayer
            ),
            script = "window.player.isViewable();"
        )
    }

    /**
     * A call record is queued only when onException is non-null. With null, the script still runs
     * and EnableAdvertisingCallback is still passed, but nothing is added to
     * jsConsoleListenerQueue for this call.
     */
    override fun enableAdvertising(onException: ((BaseAPIException) -> Unit)?) {
        if (onException != null) {
            val call = ExternalApiCallRecord(
                playerCommand = PlayerCommand2.ENABLE_ADVERTISING,
                onException = onException
            )
            internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        }
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = EnableAdvertisingCallback(
                onException, internalPlayspacePlayer
            ),
            script = "window.player.enableAdvertising();"
        )
    }

    /**
     * Mirrors enableAdvertising. The DISABLE_ADVERTISING record is queued only when onException is
     * non-null, and the script always runs with DisableAdvertisingCallback.
     */
    override fun disableAdvertising(onException: ((BaseAPIException) -> Unit)?) {
        if (onException != null) {
            val call = ExternalApiCallRecord(
                playerCommand = PlayerCommand2.DISABLE_ADVERTISING,
                onException = onException
            )
            internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        }
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = DisableAdvertisingCallback(
                onException, internalPlayspacePlayer
            ),
            script = "window.player.disableAdvertising();"
        )
    }

    /**
     * Registers one event type. listenForAllEvents and removeAllEvents below loop over
     * EventType.values(), so they cover each constant the enum declares.
     */
    override fun listenFor(event: EventType) {
        internalPlayspacePlayer.addJsEventListener(event)
    }

    /**
     * Issues one remove per EventType constant, whether or not a listener for that type was ever
     * added.
     */
    override fun removeAllEvents() {
        for (eventType in EventType.values()) {
            internalPlayspacePlayer.removeJsEventListener(eventType)
        }
    }

    override fun remove(event: EventType) {
        internalPlayspacePlayer.removeJsEventListener(event)
    }

    /**
     * Adds a listener for each EventType constant in declaration order. Calling it twice passes
     * each type to addJsEventListener twice.
     */
    override fun listenForAllEvents() {
        for (eventType in EventType.values()) {
            internalPlayspacePlayer.addJsEventListener(eventType)
        }
    }

    /**
     * Touches only containers flagged isActive. Each one stores its videoView's currentPosition in
     * savedPosition, or 0 when it has no videoView. For example, a view at 12500 saves 12500, and
     * a container without a view saves 0.
     */
    override fun prepareForOnPause() {
        for (controller in internalPlayspacePlayer.imaPlayerControllers) {
            val playerContainer = controller.playerContainer
            if (playerContainer.isActive) {
                val lastPosition = playerContainer.videoView?.currentPosition ?: 0
                playerContainer.savedPosition = lastPosition
            }
        }
    }

    /**
     * Seeks each active container's videoView back to savedPosition. Containers without a
     * videoView are skipped by the safe call, and inactive containers are left untouched.
     */
    override fun prepareForOnResume() {
        for (controller in internalPlayspacePlayer.imaPlayerControllers) {
            val playerContainer = controller.playerContainer
            if (playerContainer.isActive) {
                playerContainer.videoView?.seekTo(playerContainer.savedPosition)
            }
        }
    }


    /**
     * Creates a new HandlerThread on every call. The thread is started before thread.looper is
     * read, because getLooper returns null for a thread that has not been started. The task
     * receives both the internal player and the thread, and it runs on that thread rather than the
     * caller's.
     */
    override fun start() {
        val thread = HandlerThread("AdvertisingIdThread").apply {
            start()
        }
        val handler = Handler(thread.looper)
        handler.post(AdvertisingIdTask(internalPlayspacePlayer, thread))
    }

    /**
     * Hands teardown entirely to the internal player's destroy. This wrapper has nothing of its
     * own to release.
     */
    override fun stop() {
        internalPlayspacePlayer.destroy()
    }

    /**
     * Adds listeners for the given types in list order. An empty list does nothing, and a repeated
     * type is passed to addJsEventListener once per occurrence.
     */
    override fun listenForMore(events: List<EventType>) {
        for (eventType in events) {
            internalPlayspacePlayer.addJsEventListener(eventType)
        }
    }

    override fun addFriendlyObstruction(
        view: View,
        purpose: ObstructionPurpose,
        detailedReason: String?,
        onException: ((BaseAPIException) -> Unit)?
    ) {
        internalPlayspacePlayer.addFriendlyObstruction(view, purpose, detailedReason, onException)
    }


    override fun removeFriendlyObstruction(view: View, onException: ((BaseAPIException) -> Unit)?) {
        internalPlayspacePlayer.removeFriendlyObstruction(view, onException)
    }

    /**
     * From here on, story commands use StoryCommandCallRecord and PlayspaceAPIException. In this
     * method, onException goes only into the queued record; GetStoryIdCallback is given just
     * onResult and the internal player.
     */
    override fun getStoryId(
        onResult: (String) -> Unit,
        onException: ((PlayspaceAPIException) -> Unit)?
    ) {
        val call = StoryCommandCallRecord(
            playerCommand = StoryCommand.GET_STORY_ID,
            onException = onException
        )
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = GetStoryIdCallback(
                onResult = onResult,
                internalPlayspacePlayer = internalPlayspacePlayer
            ),
            script = "window.player.getStoryId();"
        )
    }

    /**
     * Same queue-then-evaluate order as the other queries. The callback is built into a local
     * first, but the record is still queued before evaluateScript runs.
     */
    override fun getStoryPosition(
        onResult: (Int) -> Unit,
        onException: ((PlayspaceAPIException) -> Unit)?
    ) {
        val localCall = StoryCommandCallRecord(
            playerCommand = StoryCommand.GET_STORY_POSITION, onException = onException
        )
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(localCall))

        val localCallback = GetStoryPositionCallback(
            onResult = onResult,
            onException = onException,
            internalPlayspacePlayer = internalPlayspacePlayer
        )

        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = localCallback,
            script = "window.player.getStoryPosition();"
        )
    }

    /**
     * Like the advertising calls, the record is queued only when onException is non-null. index is
     * an Int, so it is written into the script as a bare number. For example, 3 gives
     * window.player.setStoryPosition(3); and -1 gives setStoryPosition(-1);.
     */
    override fun setStoryPosition(index: Int, onException: ((PlayspaceAPIException) -> Unit)?) {

        if (onException != null) {
            val call = StoryCommandCallRecord(
                playerCommand = StoryCommand.SET_STORY_POSITION,
                onException = onException
            )
            internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        }
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = SetStoryPositionCallback(
                onException,
                internalPlayspacePlayer
            ),
            script = "window.player.setStoryPosition($index);"
        )
    }

    /**
     * Queue-then-evaluate with a GET_STORY_TIMELINE record, delivering a List of Int through
     * GetStoryTimelineCallback.
     */
    override fun getStoryTimeline(
        onResult: (List<Int>) -> Unit,
        onException: ((PlayspaceAPIException) -> Unit)?
    ) {
        val call = StoryCommandCallRecord(
            playerCommand = StoryCommand.GET_STORY_TIMELINE, onException = onException
        )
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = GetStoryTimelineCallback(
                onResult = onResult,
                onException = onException,
                internalPlayspacePlayer = internalPlayspacePlayer
            ),
            script = "window.player.getStoryTimeline();"
        )
    }

    /**
     * Same sequence, with GetStoryMetadataCallback delivering a List of StoryMetadata to onResult.
     */
    override fun getStoryMetadata(
        onResult: (List<StoryMetadata>) -> Unit,
        onException: ((PlayspaceAPIException) -> Unit)?
    ) {
        val call = StoryCommandCallRecord(
            playerCommand = StoryCommand.GET_STORY_METADATA, onException = onException
        )
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = GetStoryMetadataCallback(
                onResult = onResult,
                onException = onException,
                internalPlayspacePlayer = internalPlayspacePlayer
            ),
            script = "window.player.getStoryMetadata();"
        )
    }

    /**
     * Same sequence. The answer is delivered as a PlayspaceConfig, the same type this player takes
     * in its constructor.
     */
    override fun getApiConfig(
        onResult: (PlayspaceConfig) -> Unit,
        onException: ((PlayspaceAPIException) -> Unit)?
    ) {
        val localCall = StoryCommandCallRecord(
            playerCommand = StoryCommand.GET_API_CONFIG, onException = onException
        )
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(localCall))

        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = GetApiConfigCallback(
                onResult = onResult,
                onException = onException,
                internalPlayspacePlayer = internalPlayspacePlayer
            ),
            script = "window.player.getApiConfig();"
        )
    }

    /**
     * Same sequence with a GET_LAYOUT record, and GetLayoutCallback maps the script's answer to a
     * StoryLayout.
     */
    override fun getLayout(onResult: (layoutType: StoryLayout) -> Unit, onException: ((PlayspaceAPIException) -> Unit)?) {
        val localCall = StoryCommandCallRecord(
            playerCommand = StoryCommand.GET_LAYOUT, onException = onException
        )
        internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(localCall))

        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = GetLayoutCallback(
                onResult = onResult,
                onException = onException,
                internalPlayspacePlayer = internalPlayspacePlayer
            ),
            script = "window.player.getLayout();"
        )
    }

    /**
     * The when covers both StoryLayout constants, so it is exhaustive without an else branch. A
     * new constant would stop this from compiling until it is mapped.
     */
    override fun setLayout(layoutType: StoryLayout, onException: ((PlayspaceAPIException) -> Unit)?) {
        // The layout is passed to the player as a JS enum reference
        val layoutEnum = when (layoutType) {
            StoryLayout.PORTRAIT -> "cnxps.configEnums.LayoutEnum.Portrait"
            StoryLayout.LANDSCAPE -> "cnxps.configEnums.LayoutEnum.Landscape"
        }

        // The record is queued only when onException is non-null. The enum path is inserted
        // without quotes, so PORTRAIT produces
        // window.player.setLayout(cnxps.configEnums.LayoutEnum.Portrait); and the page receives an
        // object reference rather than a string.
        if (onException != null) {
            val call = StoryCommandCallRecord(
                playerCommand = StoryCommand.SET_LAYOUT,
                onException = onException
            )
            internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call))
        }
        // Uses the general JsConsoleFlushCallbackAlt rather than a layout-specific callback. It is
        // built with the possibly null onException.
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = JsConsoleFlushCallbackAlt(
                onException,
                internalPlayspacePlayer
            ),
            script = "window.player.setLayout($layoutEnum);"
        )
    }

    /**
     * The record is queued only when onException is non-null. The label is escaped before it is
     * placed inside single quotes in the script.
     */
    override fun setCtaLabel(
        slideIndex: Int,
        label: String,
        onException: ((PlayspaceAPIException) -> Unit)?
    ) {
        if (onException != null) {
            val call = StoryCommandCallRecord(
                playerCommand = StoryCommand.SET_CTA_LABEL,
                onException = onException
            )
            // The queued record stores slideIndex as a string and the label as given, before
            // escaping, so anything reading the queue sees the caller's original text.
            internalPlayspacePlayer.jsConsoleListenerQueue.items.add(QueuedCall(call, slideIndex.toString(), label))
        }
        // Escape the label so it stays a single-quoted JS string literal
        val escapedLabel = label.replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r")
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again. For example, slideIndex 2 with label Don't gives
        // window.player.setCtaLabel(2, 'Don\'t');, and a real newline in the label becomes the two
        // characters \n.
        internalPlayspacePlayer.evaluateScript(
            jsConsoleFlushCallback = SetCtaLabelCallback(
                onException,
                internalPlayspacePlayer
            ),
            script = "window.player.setCtaLabel($slideIndex, '$escapedLabel');"
        )
    }

}
