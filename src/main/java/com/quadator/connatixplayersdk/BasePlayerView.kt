/*
 * Hosts a web-based video player inside a horizontal layout. A WebView is set up at construction,
 * loaded with an HTML page built from OMID, player and render scripts, and then driven by posting
 * JavaScript calls onto window.player. Calls that take a callback first queue a record in
 * jsConsoleListenerQueue and then post their script, so queue order follows call order. Events
 * from the page come back through the registered JavaScript interface and dispatchPlayerEvent,
 * which feeds the state holder, the weakly held listener and onPlayerEvent. Event listeners and
 * friendly obstructions requested before playerRendered is set are only stored; once rendered they
 * take effect at once.
 */
package com.quadator.connatixplayersdk

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.interfaces.ConnatixPlayerListener
import com.quadator.connatixplayersdk.external.interfaces.PlayerConfig
import com.quadator.connatixplayersdk.external.models.ConnectionType
import com.quadator.connatixplayersdk.external.models.ElementsConfig
import com.quadator.connatixplayersdk.external.models.EventType
import com.quadator.connatixplayersdk.external.models.LineItemMetadata
import com.quadator.connatixplayersdk.external.models.ObstructionPurpose
import com.quadator.connatixplayersdk.external.models.PlayerEvent
import com.quadator.connatixplayersdk.external.models.VideoQuality
import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.managers.WebPlayerInterface
import com.quadator.connatixplayersdk.internal.models.FriendlyObstruction
import com.quadator.connatixplayersdk.internal.omsdk.OMService
import com.iab.omid.library.connatix.adsession.AdSession

import java.lang.ref.WeakReference

import kotlin.math.max
import kotlin.math.min

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Abstract base for player views. Whether playerConfig is an ElementsConfig decides which debug
 * environment key is read.
 */
abstract class BasePlayerView(
    context: Context,
    internal val playerConfig: PlayerConfig,
    listener: ConnatixPlayerListener?
) : LinearLayout(context), Marker {

    /**
     * Reads and writes the shared DebugFlags.enabled rather than per-view state, so setting it on
     * one view turns logging on or off for every view and for the companion helpers.
     */
    var shouldLog: Boolean
        get() = DebugFlags.enabled
        set(value) {
            DebugFlags.enabled = value
        }

    /**
     * Optional in-process event hook, called after the state holder and the listener for each
     * dispatched event.
     */
    var onPlayerEvent: ((PlayerEvent) -> Unit)? = null
    internal val playerStateHolder: PlayerStateHolder

    private var environmentName: String? = null

    /**
     * Read from private shared preferences on each access, with no caching; null when the key for
     * this config type was never stored.
     */
    internal val debugEnvironment: String?
        get() {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(DEBUG_SHARED_PREFERENCES_CONTAINER, Context.MODE_PRIVATE)
            // ElementsConfig reads the elements key; every other PlayerConfig reads the playspace
            // key.
            return if (this.playerConfig is ElementsConfig)
                sharedPreferences.getString(DEBUG_ELEMENTS_ENVIRONMENT, null)
            else
                sharedPreferences.getString(DEBUG_PLAYSPACE_ENVIRONMENT, null)
        }

    @Suppress("ConstPropertyName")
    internal companion object {
        private const val DEBUG_SHARED_PREFERENCES_CONTAINER: String =
            "CnxDebugSharedPreferencesContainer"
        private const val DEBUG_ELEMENTS_ENVIRONMENT: String = "CnxDebugElementsEnvironment"
        private const val DEBUG_PLAYSPACE_ENVIRONMENT: String = "CnxDebugPlayspaceEnvironment"
        /**
         * Must match the window.androidSDKInterface name that the event listener scripts call, or
         * forwarded events never reach WebPlayerInterface.
         */
        private const val JS_INTERFACE_NAME = "androidSDKInterface"

        /**
         * Assembles the full player page and loads it into the WebView. The head holds the title
         * and the three OMID scripts, the body holds the player script followed by the render
         * script, and the finished HTML goes to the listener before loading.
         */
        internal fun loadPlayerHtml(
            player: BasePlayerView,
            elementScope: ElementScope,
            renderScript: String,
            bundleId: String,
            environment: String,
            classicViewabilityEnforcementEnabled: Boolean
        ) {
            val omidServiceScript: String // OMID Service Script
            val omidSessionClientScript: String // OMID Client Session Script
            val omidVerificationScript: String // OMID Verification Script
            val titleTag: String // Player webpage title
            val playerScriptTag: String // Player script
            val renderScriptTag: String // Render script

            // The script URLs start with // and so take their scheme from the https base URL
            // passed to loadDataWithBaseURL below.
            omidServiceScript = HtmlTagBuilder.buildHtml(
                HtmlTag.GENERIC_SCRIPT_TAG,
                "//cds.player-cdn.example/p/plugins/omsdk.service-1.4.13.js",
                "",
                elementScope,
                classicViewabilityEnforcementEnabled
            )

            omidSessionClientScript = HtmlTagBuilder.buildHtml(
                HtmlTag.GENERIC_SCRIPT_TAG,
                "//cds.player-cdn.example/p/plugins/omsdk.session.client-1.4.13.js",
                "",
                elementScope,
                classicViewabilityEnforcementEnabled
            )

            omidVerificationScript = HtmlTagBuilder.buildHtml(
                HtmlTag.GENERIC_SCRIPT_TAG,
                "//cds.player-cdn.example/p/plugins/omsdk.validation.verification-1.4.13.js",
                "",
                elementScope,
                classicViewabilityEnforcementEnabled
            )

            titleTag = HtmlTagBuilder.buildHtml(HtmlTag.TITLE_TAG, "", "Video Player", elementScope, classicViewabilityEnforcementEnabled)

            // Player script

            var playerBuilderInputId: Int = 1

            // Maps the scope's ordinal to the builder input id: ordinal 0 gives 1 and ordinal 1
            // gives 2; any other ordinal throws instead of building a page.
            val scriptTagToUse = when (elementScope.ordinal) {
                0 ->
                {
                    playerBuilderInputId = 1
                    HtmlTag.PLAYER_SCRIPT_TAG
                }
                1 ->
                {
                    playerBuilderInputId = 2
                    HtmlTag.PLAYER_SCRIPT_TAG
                }
                else -> throw NoWhenBranchMatchedException()
            }

            val playerScript: String = PlayerScriptBuilder.buildPlayerScript(playerBuilderInputId, bundleId, classicViewabilityEnforcementEnabled, environment)
            playerScriptTag = HtmlTagBuilder.buildHtml( scriptTagToUse, "", playerScript, elementScope, classicViewabilityEnforcementEnabled)


            renderScriptTag = HtmlTagBuilder.buildHtml(HtmlTag.RENDER_SCRIPT_TAG, "", renderScript, elementScope, classicViewabilityEnforcementEnabled)

            // The end part is written after the body part inside <body>, so the render script tag
            // follows the player script tag in the page.
            val prependStrings = HtmlDocument(titleTag + omidServiceScript + omidSessionClientScript + omidVerificationScript, playerScriptTag, renderScriptTag)

            // The viewport meta fixes the scale at 1 and disables zoom, so the page lays out at
            // the WebView's width.
            val html =
                "<!DOCTYPE html><html><head>" + prependStrings.head + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no\">" + "</head><body>${prependStrings.body}${prependStrings.end}</body></html>"
            player.weakListener?.get()?.receivedHTMLString(html) // Return HTML string in callback
            if (DebugFlags.enabled) {
                DebugLogger.logDebug(LogLevel.DEBUG, StringBuilder(), ' ', "HTML: $html", "InternalConnatixPlayer")
            }
            // Loading with an https base URL gives the page that origin, so relative and
            // protocol-relative references resolve against it.
            player.playerWebView.loadDataWithBaseURL(
                "https://player-inapp.example",
                html,
                "text/html; charset=UTF-8",
            "UTF-8",
            null
            )
        }

        /**
         * A null callback drops the result without notice.
         */
        private fun invokeCallback(callback: ((String) -> Unit)?, result: String) {
            if (callback != null) {
                callback(result)
            }
        }

        /**
         * evaluateJavascript hands back the script's result as a JSON-encoded string. It must run
         * on the WebView's thread, which evaluateScript ensures by posting.
         */
        private fun evaluateJavascriptWithCallback(player: BasePlayerView, script: String, callback: ((String) -> Unit)?) {
            player.playerWebView.evaluateJavascript(script, { result -> invokeCallback(callback, result) })
        }

        /**
         * Walks down the ContextWrapper chain until an Activity is found. A context that is
         * neither an Activity nor a ContextWrapper ends the loop and yields null.
         */
        internal fun findActivity(player: BasePlayerView, ctx: Context): Activity? {
            var localContext: Context = ctx
            while (null != localContext && localContext !is Activity) {
                localContext = (localContext as? ContextWrapper)?.baseContext ?: break
            }

            return localContext as? Activity
        }

        /**
         * Looks only at the currently active network; with no active network the result is false.
         */
        internal fun isNetworkConnected(player: BasePlayerView): Boolean {
            val connectivityManager: ConnectivityManager =
                player.context.applicationContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

        /**
         * Loads an empty document with an empty base URL, replacing the player page and stopping
         * its scripts.
         */
        private fun clearWebViewNow(player: BasePlayerView) {
            player.playerWebView.loadDataWithBaseURL(
                "",
                "",
                "text/html; charset=UTF-8",
                "UTF-8",
                null
            )
        }

        private fun clearWebViewDelayed(player: BasePlayerView) {
            player.playerWebView.loadDataWithBaseURL(
                "",
                "",
                "text/html; charset=UTF-8",
                "UTF-8",
                null
            )
        }
    }

    /**
     * Set once in init from the inflated layout; every script and page load goes through it.
     */
    val playerWebView: WebView
    /**
     * Holds the controllers created by makeIMAPlayerController; destroy tears each one down and
     * clears the list.
     */
    internal var imaPlayerControllers: MutableList<ImaAdController> = mutableListOf()
    internal var openMeasurementService: OMService
    var bundleId: String? = null
    /**
     * Gates addJsEventListener and addFriendlyObstruction: while false, both only record their
     * requests.
     */
    internal var playerRendered: Boolean = false
    /**
     * Holds events requested before rendering; removeJsEventListener also drops an event from
     * here.
     */
    internal var eventsToListenTo: MutableSet<EventType> = mutableSetOf()
    /**
     * Holds events with a live handler in the page, used to skip duplicate registrations and to
     * allow removal.
     */
    internal var eventsAlreadyListeningTo: MutableSet<EventType> = mutableSetOf()
    internal var friendlyObstructions: MutableList<FriendlyObstruction> = mutableListOf()
    /**
     * FIFO of records for API calls made with a callback. The player functions append in call
     * order and the flush callbacks pop from the front.
     */
    internal var jsConsoleListenerQueue = ItemQueue()
    internal var cachedPlayerConfig: PlayerConfig? = null
    private var networkCallback: ConnectivityCallback? = null
    /**
     * Held weakly so this view does not keep the listener alive; calls through it are skipped once
     * the listener is collected.
     */
    internal var weakListener: WeakReference<ConnatixPlayerListener>? = null

    /**
     * Order matters here. The layout must be inflated before findViewById, and the WebView must
     * exist before the clients, OMService and JS interface are attached to it.
     */
    init {
        this.weakListener = WeakReference<ConnatixPlayerListener>(listener)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.connatix_player_sdk_layout, this, true)
        // Registered on every construction; destroy is the only place it is unregistered.
        registerNetworkCallback()

        // The !! throws if the inflated layout has no playerWebView.
        playerWebView = findViewById<WebView>(R.id.playerWebView)!!.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setAllowContentAccess(true)
            // Every load bypasses the HTTP cache, so the player scripts are fetched fresh.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            // Lets the page start media without a user tap, which autoplay needs.
            settings.mediaPlaybackRequiresUserGesture = false
        }
        attachWebViewClient()
        playerWebView.webChromeClient = WebChromeClientImpl(this)
        openMeasurementService = OMService(context, playerWebView)
        playerStateHolder = PlayerStateHolder(context)
        // Exposes WebPlayerInterface to page scripts as window.androidSDKInterface. Interfaces
        // take effect on the next page load, and no page has been loaded yet at this point.
        playerWebView.addJavascriptInterface(WebPlayerInterface(this), JS_INTERFACE_NAME)
        try {
            openMeasurementService.activate()
        } catch (e: Exception) {
            // Open measurement start failures are ignored
        }
    }

    /**
     * Each ad controller is destroyed with true and the list emptied, the network callback is
     * unregistered, the OMID session is finished, and the page is blanked.
     */
    fun destroy() {
        imaPlayerControllers.forEach { it.destroyAd(true) }
        imaPlayerControllers.clear()
        val connectivityManager: ConnectivityManager =
            getContext().applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
        networkCallback?.let {
            try {
                connectivityManager.unregisterNetworkCallback(it)
                // Cleared only after a successful unregister; on failure the reference is kept and
                // the error is logged when debugging is on.
                networkCallback = null
            } catch (e: Exception) {
                val message = e.message ?: "Could not unregister network callback"
                if (DebugFlags.enabled) {
                    ErrorLogger.logError(LogLevel.ERROR, StringBuilder(), ' ', message, "InternalConnatixPlayer")
                }
            }
        }
        try {
            openMeasurementService.finishAdSession()
        } catch (e: Exception) {
            // If finishing the session fails, the page is blanked at once on the WebView's thread.
            playerWebView.post { clearWebViewNow(this) }
        }
        // The delayed blank runs 1000 ms later in every case, also after a successful session
        // finish.
        playerWebView.postDelayed({ clearWebViewDelayed(this) }, 1000)
    }

    /*
    NETWORK CALLS
    */

    fun registerNetworkCallback() {
        val connectivityManager: ConnectivityManager =
            getContext().applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
        // A default request with no added constraints, so the callback hears about networks in
        // general.
        val networkRequest = NetworkRequest.Builder().build()
        // Overwrites any earlier callback reference; destroy unregisters only the one held here.
        networkCallback = ConnectivityCallback(this)
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback!!)
    }

    // Player functions

    fun attachWebViewClient() {
        // Replaces any client already set on the WebView.
        val webViewClient: WebViewClientImpl = WebViewClientImpl()
        playerWebView.webViewClient = webViewClient
    }

    fun play(
        preferUnmute: Boolean?,
        callback: ((BaseAPIException) -> Unit)?
    ) {
        // The record is queued before the script is posted, so its queue position matches the
        // order of calls. No record is added without a callback.
        callback?.let {
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(BaseApiCallRecord(BaseApiCommand.PLAY, it)))
        }
        // A null preferUnmute leaves out the argument so the page's default applies; true gives
        // window.player.play(true);.
        val script = if (preferUnmute != null) "window.player.play($preferUnmute);" else "window.player.play();"
        evaluateScript(PlayCallback(callback, this), script)
    }

    fun pause(
        override: Boolean?,
        callback: ((BaseAPIException) -> Unit)?
    ) {
        callback?.let {
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(BaseApiCallRecord(BaseApiCommand.PAUSE, it)))
        }
        val script = if (override != null) "window.player.pause($override);" else "window.player.pause();"
        evaluateScript(PauseCallback(callback, this), script)
    }

    fun setVolume(
        level: Float,
        override: Boolean?,
        callback: ((BaseAPIException) -> Unit)?
    ) {
        callback?.let {
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(BaseApiCallRecord(BaseApiCommand.SET_VOLUME, it), level.toString()))
        }
        // Clamps to 0..1: 1.7 becomes 1.0 and -0.2 becomes 0.0. The queued record keeps the
        // unclamped level as text.
        val boundedLevel = max(0.0f, min(1.0f, level))
        val script = if (override != null) "window.player.setVolume($boundedLevel, $override);" else "window.player.setVolume($boundedLevel);"
        evaluateScript(SetVolumeCallback(callback, this), script)
    }

    fun setPreRollBreak(
        breakId: Int,
        callback: ((BaseAPIException) -> Unit)?
    ) {
        callback?.let {
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(BaseApiCallRecord(BaseApiCommand.SET_PRE_ROLL_BREAK, it), breakId))
        }
        val script = "window.player.setPreRollBreak($breakId);"
        evaluateScript(SetPreRollBreakCallback(callback, this), script)
    }

    fun setPostRollBreak(
        breakId: Int,
        callback: ((BaseAPIException) -> Unit)?
    ) {
        callback?.let {
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(BaseApiCallRecord(BaseApiCommand.SET_POST_ROLL_BREAK, it), breakId))
        }
        val script = "window.player.setPostRollBreak($breakId);"
        evaluateScript(SetPostRollBreakCallback(callback, this), script)
    }

    fun getMacroValue(macro: String, onResult: ((Any) -> Unit), callback: ((BaseAPIException) -> Unit)?) {
        // Unlike the other calls, a record is queued here even when callback is null.
        jsConsoleListenerQueue.pendingCalls.add(QueuedCall(BaseApiCallRecord(BaseApiCommand.GET_MACRO_VALUE, callback)))
        val script = "window.player.getMacroValue(\"$macro\");"
        // A null result from the page reaches onResult as the string "null".
        evaluateScript(JsResultCallback({ value -> onResult(value ?: "null") }, this), script)
    }

    fun setMacros(
        macros: Map<String, String>,
        callback: ((BaseAPIException) -> Unit)?
    ) {
        callback?.let {
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(BaseApiCallRecord(BaseApiCommand.SET_MACROS, it), macros))
        }
        // The map is encoded as a JSON object literal, for example mapOf("a" to "b") becomes
        // {"a":"b"}.
        val script = "window.player.setMacros(${Json.encodeToString(macros)});"
        evaluateScript(SetMacrosCallback(callback, this), script)
    }

    fun setLineItemMetadata(
        metadata: LineItemMetadata,
        callback: ((BaseAPIException) -> Unit)?
    ) {
        callback?.let {
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(BaseApiCallRecord(BaseApiCommand.SET_LINE_ITEM_METADATA, it)))
        }
        // encodeDefaults makes properties left at their default values appear in the JSON as well.
        val metadataJson = Json { encodeDefaults = true }.encodeToString(metadata)
        val script = "window.player.setLineItemMetadata(${metadataJson});"
        evaluateScript(SetLineItemMetadataCallback(callback, this), script)
    }

    // Helper functions

    fun publishImaEvent(event: String, payload: String) {
        // The event name goes inside single quotes and payload is inserted verbatim, so payload
        // must already be a valid JavaScript expression such as a JSON string.
        val script = "window.player._internals.externalAdService.publish('${event}', ${payload});"
        evaluateScript(null, script)
        if (DebugFlags.enabled) {
            DebugLogger.logDebug(LogLevel.DEBUG, StringBuilder(), ' ', "IMA PUBLISH SCRIPT: $script", "InternalConnatixPlayer")
        }
    }

    /**
     * Posts to the WebView's thread, so it can be called from any thread. The script runs later,
     * after the work already queued there.
     */
    fun evaluateScript(callback: ((String) -> Unit)?, script: String) {
        playerWebView.post({ evaluateJavascriptWithCallback(this, script, callback) })
    }

    /**
     * Before rendering the event is only stored in eventsToListenTo; after rendering a page
     * handler is registered once per event.
     */
    fun addJsEventListener(event: EventType) {

        if (playerRendered) {
            if (eventsAlreadyListeningTo.contains(event)) {
                // would have already been registered
                return
            }

            // Forwards the event data to the JS interface, stringified when it is an object
            val callEvent =
                "if(typeof data === 'object' && data !== null) {window.androidSDKInterface.getPlayerEvent('${event.value}', JSON.stringify(data));} else {window.androidSDKInterface.getPlayerEvent('${event.value}', data);}"

            // The return value of player.on is stored as window.<event value>Destroy so
            // removeJsEventListener can call it. imaMetadata.adsManager is set to null before the
            // data is forwarded.
            evaluateScript(
                null, "window.${event.value}Destroy = window.player.on('${event.value}', " +
                        "function(data) { "
                        +
                        "if (data && data.adSourceData && data.adSourceData.imaMetadata) {" +
                        "\n    data.adSourceData.imaMetadata.adsManager = null" + "\n}"
                        +
                        callEvent +
                        " });"
            )

            // Marked as registered when the script is posted, before the page has run it.
            eventsAlreadyListeningTo.add(event)

            if (DebugFlags.enabled) {
                DebugLogger.logDebug(LogLevel.DEBUG, StringBuilder(), ' ', "Listen for JS API Event: $event", "InternalConnatixPlayer")
            }

            return
        }

        // Otherwise, store events to listen to
        eventsToListenTo.add(event)
    }

    fun removeJsEventListener(event: EventType) {
        // The two OMID session events are never removed.
        if (event == EventType.OMID_AD_SESSION_START || event == EventType.OMID_AD_SESSION_FINISH) {
            return
        }

        // Events only stored in eventsToListenTo stay there, since nothing was registered for them
        // in the page.
        if (!eventsAlreadyListeningTo.contains(event)) {
            // not listening already
            return
        }

        // If contains, then run removal script

        evaluateScript(
            null, "window.${event.value}Destroy();"
                    + " window.${event.value}Destroy = undefined;"
        )

        // Remove from events to listen to, and already listening to.
        eventsToListenTo.remove(event)
        // Both sets are cleared, so a later addJsEventListener registers the event again.
        eventsAlreadyListeningTo.remove(event)

        if (DebugFlags.enabled) {
            DebugLogger.logDebug(LogLevel.DEBUG, StringBuilder(), ' ', "Removed JS API Event: $event", "InternalConnatixPlayer")
        }
    }

    // AD CONTROLLER METHODS
    fun dispatchPlayerEvent(event: PlayerEvent) {

        // The state holder is updated first, then the listener, then onPlayerEvent, all on the
        // calling thread.
        playerStateHolder.onEvent(event)
        weakListener?.get()?.receivedConnatixEvent(event)
        this.onPlayerEvent?.let { it(event) }

        if (DebugFlags.enabled) {
            DebugLogger.logDebug(LogLevel.DEBUG, StringBuilder(), ' ', "Received JS API Event: ${event.type}, payload: ${event.payload}", "InternalConnatixPlayer")
        }
    }

    fun addFriendlyObstruction(
        view: View,
        purpose: ObstructionPurpose,
        reason: String?,
        callback: ((BaseAPIException) -> Unit)?
    ) {
        // Before rendering the obstruction is only stored with its callback and not registered
        // with OMService.
        if (!playerRendered) {
            friendlyObstructions.add(FriendlyObstruction(view, purpose, reason, callback))
            return
        }

        try {
            // Stored only after OMService accepts it; on failure it goes to the callback instead
            // of the list.
            openMeasurementService.addFriendlyObstruction(view, purpose, reason)
            friendlyObstructions.add(FriendlyObstruction(view, purpose, reason, callback))
        } catch (e: Exception) {
            callback?.let {
                it(BaseAPIException.AddFriendlyObstructionError("InternalConnatixPlayer", e))
            }
        }
    }

    fun removeFriendlyObstruction(view: View, callback: ((BaseAPIException) -> Unit)?) {
        try {
            // With no current OMID session this throws, and the callback receives a
            // RemoveFriendlyObstructionError.
            val session: AdSession =
                openMeasurementService.currentSession
                    ?: throw OmidSessionException("No OMID ad session is started")
            session.removeFriendlyObstruction(view)
            // Removes every stored entry for this view, including ones recorded before rendering.
            friendlyObstructions.removeAll { it.view == view }
        } catch (e: Exception) {
            callback?.let {
                it(BaseAPIException.RemoveFriendlyObstructionError("InternalConnatixPlayer", e))
            }
        }
    }

    /**
     * The ad slot the page asks for: an ad player over the web view, hidden until its ad shows, and the
     * controller that loads its ad; the controller hears of this view and is kept until it is destroyed.
     */
    internal fun makeIMAPlayerController(containerId: String): ImaAdController {
        val adLayer = android.widget.RelativeLayout(context)
        // -1 is MATCH_PARENT for both width and height, so the layer covers the whole layout.
        adLayer.layoutParams = android.widget.RelativeLayout.LayoutParams(-1, -1)
        adLayer.visibility = View.INVISIBLE
        findViewById<android.widget.RelativeLayout>(R.id.connatixRelativeLayout).addView(adLayer)
        val adPlayer = ImaAdPlayer(context)
        // Width MATCH_PARENT (-1), height WRAP_CONTENT (-2).
        adPlayer.layoutParams = android.widget.RelativeLayout.LayoutParams(-1, -2)
        adLayer.addView(adPlayer)
        val controller = ImaAdController(context.applicationContext, adPlayer, containerId, resources.displayMetrics.density)
        // The controller gets only a weak reference back to this view, so it does not keep the
        // view alive.
        controller.containerRef = WeakReference(this)
        imaPlayerControllers.add(controller)
        return controller
    }

    fun setQuality(
        videoQuality: VideoQuality,
        callback: ((BaseAPIException) -> Unit)?
    ) {
        // The quality's value is sent as the track id, and the queued record keeps it as text.
        val connatixTrackId: Int = videoQuality.value
        callback?.let {
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(BaseApiCallRecord(BaseApiCommand.SET_QUALITY, it), connatixTrackId.toString()))
        }
        val script = "window.player.setQuality($connatixTrackId);"
        evaluateScript(JsConsoleCallback(callback, this), script)
    }

    fun updateConnectionType(
        connectionType: ConnectionType,
        callback: ((BaseAPIException) -> Unit)?
    ) {
        callback?.let {
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(BaseApiCallRecord(BaseApiCommand.UPDATE_CONNECTION_TYPE, it)))
        }
        // The value is inserted without quotes into the script.
        val script = "window.player.updateConnectionType(${connectionType.value});"
        evaluateScript(UpdateConnectionTypeCallback(callback, this), script)
    }
}
