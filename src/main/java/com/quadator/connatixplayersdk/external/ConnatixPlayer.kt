/*
 * Hosts a JavaScript video player inside a WebView held by a horizontal LinearLayout, and bridges
 * it to the host app and to native IMA ad controllers. A config goes to setConfig, which reads the
 * advertising ID on a worker thread and caches the config if the device is offline. When online,
 * it builds the player HTML on the main thread and loads it into the WebView. Control calls and
 * event subscriptions become JavaScript run through injectJavascript. A FIFO of pending listeners
 * lets a JavaScript console error be turned into a typed exception for the oldest waiting call. A
 * network callback replays cached configs and pushes connection changes, and stopPlayer tears the
 * setup down.
 */
package com.quadator.connatixplayersdk.external

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.quadator.connatixplayersdk.R
import com.quadator.connatixplayersdk.internal.API
import com.quadator.connatixplayersdk.internal.JSResultListener
import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger
import com.quadator.connatixplayersdk.internal.Queue
import com.quadator.connatixplayersdk.internal.extensions.clamp
import com.quadator.connatixplayersdk.internal.extensions.updateConnectionType
import com.quadator.connatixplayersdk.internal.extensions.UpdateConnectionTypeListener
import com.quadator.connatixplayersdk.internal.imasdk.IMAPlayerContainer
import com.quadator.connatixplayersdk.internal.imasdk.IMAPlayerController
import com.quadator.connatixplayersdk.internal.imasdk.IMAPlayerControllerDelegate
import com.quadator.connatixplayersdk.internal.jsapi.JSBaseAPI
import com.quadator.connatixplayersdk.internal.managers.ConnectionTypeManager
import com.quadator.connatixplayersdk.internal.managers.HTMLFactory
import com.quadator.connatixplayersdk.internal.managers.TagType
import com.quadator.connatixplayersdk.internal.managers.WebPlayerInterface
import com.quadator.connatixplayersdk.internal.models.FriendlyObstruction
import com.quadator.connatixplayersdk.internal.models.HTMLStruct
import com.quadator.connatixplayersdk.internal.models.Mode
import com.quadator.connatixplayersdk.internal.omsdk.OMService
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.json.JSONObject

/**
 * ViewConstructor lint is suppressed because the view can only be built from code, with a
 * listener, and has no XML-inflation constructor.
 */
@SuppressLint("ViewConstructor")
class ConnatixPlayer(
	context: Context,
	listener: ConnatixPlayerListener
): LinearLayout(context), EventsAPI, BaseAPI, IMAPlayerControllerDelegate {
	/**
	 * Shared helpers that need no player instance.
	 */
	companion object {
		/**
		 * Written into each config's app settings by updateAppSettingsFor, so the page can tell
		 * which native wrapper loaded it.
		 */
		const val sdkVersion = "4.4.9"

		/**
		 * Wraps caller-supplied head and body markup into a full page in scriptInBody mode, with
		 * an empty bottom script, unlike setConfig, which also supplies a render script.
		 */
		fun createHtml(head: String, body: String): String {
			// The head string is passed in the title slot of HTMLStruct, the same slot setConfig
			// uses for its title and header script tags.
			return HTMLFactory.getHTMLCode(HTMLStruct(head, body, "", Mode.scriptInBody))
		}
	}

	// -----------------------------------------------------
	// region Properties

	internal var eventsToListenTo = mutableSetOf<EventType>()
	/**
	 * Events already registered in the page; listenFor and remove consult it so a subscription is
	 * injected or torn down at most once.
	 */
	internal var eventsAlreadyListeningTo = mutableSetOf<EventType>()

	/**
	 * Held weakly so the player does not keep the host listener alive; once it is collected,
	 * listener callbacks are silently dropped.
	 */
	private var weakListener: WeakReference<ConnatixPlayerListener>? = null
	/**
	 * Second event channel, invoked by sendNativeEvent after the weak listener; it is held
	 * strongly, unlike the listener.
	 */
	var onPlayerEvent: ((PlayerEvent) -> Unit)? = null

	/**
	 * Assigned in init from the inflated layout, so it is usable as soon as the constructor
	 * returns.
	 */
	lateinit var playerWebView: WebView
	/**
	 * Receives friendly obstructions and is told to finish its ad session in stopPlayer; failures
	 * from it are caught at every call in this class.
	 */
	internal lateinit var openMeasurementService: OMService

	/**
	 * When set, it replaces the package name as the bundle ID reported to the page.
	 */
	var bundleId: String? = null

	/**
	 * Written on the AdvertisingIdThread in setConfig before the main-thread post that reads it in
	 * updateAppSettingsFor.
	 */
	private var advertisingId: String? = null

	/**
	 * Switch between deferring and applying: while false, listenFor queues events,
	 * addFriendlyObstruction stores obstructions and network changes may replay cached configs.
	 */
	internal var playerRendered = false
	/**
	 * Kept so stopPlayer can unregister it; cleared only after a successful unregister.
	 */
	private var networkCallback: ConnectivityManager.NetworkCallback? = null
	/**
	 * Supplies the current connection type both to config app settings and to connection updates
	 * sent after render.
	 */
	private val connectionTypeManager: ConnectionTypeManager
	var debugEnvironment: String? = null
	/**
	 * When non-null, appended as a cnxEnv query parameter to the base URL the page is loaded with.
	 */
	var servingDebugEnvironment: String? = null
	/**
	 * Obstructions requested before render, kept with their listeners; removeFriendlyObstruction
	 * also drops matching views from here.
	 */
	internal var friendlyObstructions = mutableListOf<FriendlyObstruction>()
	/**
	 * Pending calls that can fail in JavaScript, oldest first; each ERROR-level console message is
	 * charged to the head entry, which is then dequeued.
	 */
	internal var jsConsoleListenerQueue = Queue<ConsoleListener>()
	/**
	 * Every controller made by makeIMAPlayerController; entries leave on clear-resources callbacks
	 * or in stopPlayer.
	 */
	internal var imaPlayerControllers = mutableListOf<IMAPlayerController>()
	/**
	 * Config saved while offline; onAvailable passes it back to setConfig if the player has not
	 * rendered yet.
	 */
	internal var cachedPlayspaceConfig: PlayspaceConfig? = null
	internal var cachedElementsConfig: ElementsConfig? = null

	/**
	 * One pending call: the listener, matched by type in dispatchConsoleMessage, plus up to two
	 * call arguments kept so the error can report what was requested.
	 */
	data class ConsoleListener(
		val listener: Any,
		val firstParam: Any? = null,
		val secondParam: Any? = null
	)

	// endregion Properties

	// -----------------------------------------------------
	// region Initialization

	init {
		/**
		 * Horizontal orientation and centred vertical gravity place the inflated layout in the
		 * middle of this view's height.
		 */
		this.orientation = HORIZONTAL
		this.gravity = Gravity.CENTER_VERTICAL

		/**
		 * Only a weak reference is stored; see weakListener.
		 */
		weakListener = WeakReference(listener)

		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		/**
		 * Inflating into this view with attachToRoot true must happen before findViewById below
		 * can find the WebView.
		 */
		inflater.inflate(R.layout.connatix_player_sdk_layout, this, true)

		/**
		 * Registered before the WebView is configured, so connectivity callbacks can arrive from
		 * here on.
		 */
		registerNetworkCallback()

		playerWebView = findViewById(R.id.playerWebView)
		/**
		 * JavaScript must be on for the player script, for injectJavascript and for the
		 * androidSDKInterface bridge to do anything.
		 */
		playerWebView.settings.javaScriptEnabled = true
		playerWebView.settings.domStorageEnabled = true
		playerWebView.settings.allowContentAccess = true
		/**
		 * LOAD_NO_CACHE makes the WebView fetch player resources from the network rather than from
		 * its cache.
		 */
		playerWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
		/**
		 * Allows the player to start playback without a user tap.
		 */
		playerWebView.settings.mediaPlaybackRequiresUserGesture = false

		addWebViewClient()

		// You must set/override a WebChromeClient to enable JavaScript console.log
		playerWebView.webChromeClient = ConnatixWebChromeClient()

		openMeasurementService = OMService(context, playerWebView)
		connectionTypeManager = ConnectionTypeManager(context)

		/**
		 * The name androidSDKInterface is the global that the scripts built in listenFor call to
		 * deliver events back to native code.
		 */
		playerWebView.addJavascriptInterface(WebPlayerInterface(this), "androidSDKInterface")

		/**
		 * Activation errors are swallowed, so a player is still built when the measurement service
		 * cannot start.
		 */
		try {
			openMeasurementService.activate()
		} catch (e: Exception) {
			// Do nothing
		}
	}

	/**
	 * Installs the client that replays deferred event subscriptions after page loads and sends web
	 * links to external apps.
	 */
	private fun addWebViewClient() {
		playerWebView.webViewClient = object : WebViewClient() {
			override fun onPageFinished(view: WebView, url: String) {
				Logger.log(LogLevel.DEBUG, "ConnatixPlayer", "WebView page finished loading")
				// A page-finished callback before the player reports rendering does nothing;
				// subscriptions stay deferred in eventsToListenTo.
				if (playerRendered) {
					Logger.log(LogLevel.DEBUG, "ConnatixPlayer", "WebView page finished rendering")
					if (eventsToListenTo.isNotEmpty()) {
						// Iterates over a copy because listenFor may add to eventsToListenTo while
						// the loop runs; events already in eventsAlreadyListeningTo are skipped
						// inside listenFor.
						eventsToListenTo.toList().forEach { eventType ->
							listenFor(eventType, false)
						}
					}
				}
			}

			// Decides whether the WebView follows a navigation itself or hands it to another app.
			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				val url = request?.url

				// The intent is built even for null or non-web URLs but is only started on the
				// http/https branch.
				val intent = Intent(Intent.ACTION_VIEW, url)
				val extras = Bundle()
				extras.putBoolean("new_window", true)
				intent.putExtras(extras)

				// For example, a tap on an https link opens it through ACTION_VIEW in an external
				// handler and returns true so the WebView stays on the player; schemes such as
				// about: return false and load in place.
				if (url != null && (url.toString().startsWith("http://") || url.toString().startsWith("https://"))) {
					// No activity is started when the WebView or its context is null, but true is
					// still returned.
					view?.context?.let { context ->
						context.startActivity(intent)
					}
					return true
				}

				return false
			}

			// Only delegates to the base WebViewClient handler.
			override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
				super.onReceivedSslError(view, handler, error)
			}
		}
	}

	/**
	 * Supplies console-error routing and fullscreen video support; an inner class, so it reads the
	 * player's queue and context.
	 */
	inner class ConnatixWebChromeClient: WebChromeClient() {
		/**
		 * Orientation and system UI flags at creation time, later refreshed on each
		 * onShowCustomView and restored by onHideCustomView; -1 is SCREEN_ORIENTATION_UNSPECIFIED
		 * when no Activity is found.
		 */
		private var originalOrientation: Int = context.activity()?.requestedOrientation ?: -1
		private var originalSystemVisibility: Int = context.activity()?.window?.decorView?.systemUiVisibility ?: 0
		private var customView: View? = null
		private var customViewCallback: CustomViewCallback? = null

		/**
		 * A freshly created 1x1 ARGB_8888 bitmap is fully transparent, so the video element shows
		 * no poster image before playback.
		 */
		override fun getDefaultVideoPoster(): Bitmap? {
			return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
		}

		override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
			// Only ERROR-level messages are routed; logs and warnings never touch the listener
			// queue.
			if (consoleMessage?.messageLevel() === ConsoleMessage.MessageLevel.ERROR) {
				// An empty queue gives null here, so errors with no pending call are ignored.
				this@ConnatixPlayer.jsConsoleListenerQueue.first()?.let { consoleListener ->
					dispatchConsoleMessage(consoleListener, consoleMessage.message())
				}
			}
			// Returning true marks every console message as handled.
			return true
		}

		/**
		 * Enters fullscreen by placing the WebView-supplied video view over the whole window.
		 */
		override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
			val context = this@ConnatixPlayer.context
			// A second show request while one view is already up hides the current one instead of
			// stacking another.
			if (this.customView != null) {
				onHideCustomView()
				return
			}
			this.customView = view
			// State is captured again here so the restore in onHideCustomView returns to what was
			// on screen just before fullscreen.
			this.originalSystemVisibility = context.activity()?.window?.decorView?.systemUiVisibility ?: 0
			this.originalOrientation = context.activity()?.requestedOrientation ?: -1
			this.customViewCallback = callback
			val decorView = context.activity()?.window?.decorView as? FrameLayout
			// -1 by -1 is MATCH_PARENT in both directions; nothing is added when the decor view is
			// not a FrameLayout or no Activity is found.
			decorView?.addView(this.customView, FrameLayout.LayoutParams(-1, -1))
			// Immersive, fullscreen and hide-navigation flags hide the status and navigation bars
			// for the video.
			context.activity()?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
		}

		/**
		 * Leaves fullscreen: removes the custom view, restores the saved UI flags and orientation,
		 * then tells the WebView the view is gone.
		 */
		override fun onHideCustomView() {
			val context = this@ConnatixPlayer.context
			val decorView = context.activity()?.window?.decorView as? FrameLayout
			decorView?.removeView(customView)
			customView = null
			context.activity()?.window?.decorView?.systemUiVisibility = originalSystemVisibility
			context.activity()?.requestedOrientation = originalOrientation
			// The callback is nulled after use, so a repeated hide does not notify the WebView
			// twice.
			customViewCallback?.onCustomViewHidden()
			customViewCallback = null
		}
	}

	// endregion Initialization

	// -----------------------------------------------------
	// region Helpers

	private fun dispatchConsoleMessage(consoleListener: ConsoleListener, consoleMessage: String) {
		// Converts a JavaScript console error into the exception type that matches the waiting
		// call's listener, rebuilding typed arguments from the stored parameters.
		val listener = consoleListener.listener
		// Stored parameters are parsed back from text with -1, empty or false defaults when
		// absent; for example, setVolume(0.5f) stored "0.5", which toFloat turns back into 0.5.
		when (listener) {
			is PlayListener -> listener.onException(BaseAPIException.PlayJSError("ConnatixPlayer", consoleMessage))
			is PauseListener -> listener.onException(BaseAPIException.PauseJSError("ConnatixPlayer", consoleMessage))
			is SetVolumeListener -> listener.onException(BaseAPIException.SetVolumeJSError("ConnatixPlayer", (consoleListener.firstParam?.toString()?.toFloat() ?: -1f), consoleMessage))
			is GetVolumeListener -> listener.onException(BaseAPIException.GetVolumeJSError("ConnatixPlayer", consoleMessage))
			is SetQualityListener -> listener.onException(BaseAPIException.SetQualityJSError("ConnatixPlayer", (consoleListener.firstParam?.toString()?.toInt() ?: -1), consoleMessage))
			is GetQualityListener -> listener.onException(BaseAPIException.GetQualityJSError("ConnatixPlayer", consoleMessage))
			is DisableAdvertisingListener -> listener.onException(BaseAPIException.DisableAdvertisingJSError("ConnatixPlayer", consoleMessage))
			is EnableAdvertisingListener -> listener.onException(BaseAPIException.EnableAdvertisingJSError("ConnatixPlayer", consoleMessage))
			is SetMacrosListener -> listener.onException(BaseAPIException.SetMacrosJSError("ConnatixPlayer", (consoleListener.firstParam?.toString()) ?: "", consoleMessage))
			is SetPreRollBreakListener -> listener.onException(BaseAPIException.SetPreRollBreak("ConnatixPlayer", (consoleListener.firstParam?.toString()?.toInt() ?: -1), consoleMessage))
			is SetPostRollBreakListener -> listener.onException(BaseAPIException.SetPostRollBreak("ConnatixPlayer", (consoleListener.firstParam?.toString()?.toInt() ?: -1), consoleMessage))
			is UpdateConnectionTypeListener -> listener.onException(BaseAPIException.UpdateConnectionTypeJSError("ConnatixPlayer", (consoleListener.firstParam?.toString()?.toInt() ?: -1), consoleMessage))
			is GetVideoDetailsListener -> listener.onException(ElementsAPIException.GetVideoDetailsJSError("ConnatixPlayer", consoleMessage))
			is GetVideoCurrentPositionListener -> listener.onException(ElementsAPIException.GetVideoCurrentPositionJSError("ConnatixPlayer", consoleMessage))
			is GetVideoDurationListener -> listener.onException(ElementsAPIException.GetVideoDurationJSError("ConnatixPlayer", consoleMessage))
			is GetVideoIndexListener -> listener.onException(ElementsAPIException.GetVideoIndexJSError("ConnatixPlayer", consoleMessage))
			is SetVideoIndexListener -> listener.onException(ElementsAPIException.SetVideoIndexJSError("ConnatixPlayer", consoleMessage))
			is SetAutoQualityListener -> listener.onException(ElementsAPIException.SetAutoQualityJSError("ConnatixPlayer", consoleMessage))
			is ToggleFullscreenListener -> listener.onException(ElementsAPIException.ToggleFullscreenJSError("ConnatixPlayer", consoleMessage))
			is ToggleSubtitlesListener -> listener.onException(ElementsAPIException.ToggleSubtitlesJSError("ConnatixPlayer", (consoleListener.firstParam?.toString()?.toBoolean() ?: false), consoleMessage))
			is GetSubtitlesListener -> listener.onException(ElementsAPIException.GetSubtitlesJSError("ConnatixPlayer", consoleMessage))
			is SetSubtitleListener -> listener.onException(ElementsAPIException.SetSubtitleJSError("ConnatixPlayer", consoleMessage))
			is GetVideoAvailableQualitiesListener -> listener.onException(ElementsAPIException.GetAvailableQualitiesJSError("ConnatixPlayer", consoleMessage))
			is GetStoryPositionListener -> listener.onException(PlayspaceAPIException.GetStoryPositionJSError("ConnatixPlayer", consoleMessage))
			is SetStoryPositionListener -> listener.onException(PlayspaceAPIException.SetStoryPositionJSError("ConnatixPlayer", consoleMessage))
			is GetStoryIdListener -> listener.onException(PlayspaceAPIException.GetStoryIdJSError("ConnatixPlayer", consoleMessage))
			is GetStoryTimelineListener -> listener.onException(PlayspaceAPIException.GetStoryTimelineJSError("ConnatixPlayer", consoleMessage))
			is GetLayoutListener -> listener.onException(PlayspaceAPIException.GetLayoutJSError("ConnatixPlayer", consoleMessage))
			is SetLayoutListener -> listener.onException(PlayspaceAPIException.SetLayoutJSError("ConnatixPlayer", consoleMessage))
			is SetCtaLabelListener -> listener.onException(PlayspaceAPIException.SetCtaLabelJSError("ConnatixPlayer", (consoleListener.firstParam?.toString()?.toInt() ?: -1), (consoleListener.secondParam?.toString() ?: ""), consoleMessage))
			is GetStoryMetadataListener -> listener.onException(PlayspaceAPIException.GetStoryMetadataJSError("ConnatixPlayer", consoleMessage))
		}
		// The head is removed even when the listener matched no branch, so one console error
		// always consumes exactly one pending call.
		jsConsoleListenerQueue.dequeue()
	}

	/**
	 * Called only from the AdvertisingIdThread in setConfig; any failure is logged and the empty
	 * default is returned.
	 */
	private fun getAdvertisingId(applicationContext: Context): String {
		var advertisingId: String = ""
		try {
			advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id ?: ""
			// An all-zeros ID is mapped to empty as well.
			if (advertisingId.isUUIDStringAllZeros()) {
				advertisingId = ""
			}
		} catch (exception: Exception) {
			Logger.log(LogLevel.ERROR, "ConnatixPlayer", "Could not get advertising ID: ${exception.message}")
		}
		return advertisingId
	}

	/**
	 * Walks the ContextWrapper chain down to an Activity; for example, a ContextThemeWrapper
	 * around an Activity yields that Activity, while a non-wrapper base ends the walk with null.
	 */
	fun Context.activity(): Activity? {
		var currentContext = this
		while (currentContext !is Activity) {
			if (currentContext is ContextWrapper) {
				// A wrapper with no base context also ends the walk with null.
				currentContext = currentContext.baseContext ?: return null
			} else {
				return null
			}
		}
		return currentContext
	}

	// endregion Helpers

	// -----------------------------------------------------
	// region API

	@Suppress("RedundantVisibilityModifier")
	private inner class SignalEarliestPlayerInitTask(private val urlSI: URL, private val thread: HandlerThread): Runnable {
		/**
		 * Quits the thread it runs on, so each signal's thread stops after this single task.
		 */
		override fun run() {
			thread.quit()
		}
	}

	/**
	 * Runs a script in the player page; posting to the WebView queues the call on the UI thread,
	 * so this may be called from any thread.
	 */
	internal fun injectJavascript(script: String, listener: JSResultListener<String>? = null) {
		playerWebView.post {
			// The listener gets the WebView's result string for the script's value, on the UI
			// thread.
			playerWebView.evaluateJavascript(script) { result ->
				listener?.onResult(result)
			}
		}
	}

	/**
	 * False when there is no active network at all.
	 */
	private fun isNetworkConnected(): Boolean {
		val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		return connectivityManager.activeNetworkInfo?.isConnected ?: false
	}

	private fun String.isUUIDStringAllZeros(): Boolean {
		return this == "00000000-0000-0000-0000-000000000000"
	}

	/**
	 * Forwards an IMA controller event to the page's external ad service.
	 */
	private fun publishEventToExternalAdService(event: String, payload: String) {
		// The event name sits inside single quotes while the payload is spliced in bare, so the
		// payload must already be a valid JavaScript expression such as JSON text.
		val javaScript = "window.player._internals.externalAdService.publish('$event', $payload);"
		injectJavascript(javaScript)
		Logger.log(LogLevel.ERROR, "ConnatixPlayer", "\uD83D\uDE08 - PUBLISH SCRIPT: $javaScript")
	}

	/**
	 * Watches every network matched by a default request and reacts to networks appearing or being
	 * lost.
	 */
	private fun registerNetworkCallback() {
		val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val networkRequest = NetworkRequest.Builder().build()
		val callback = object : ConnectivityManager.NetworkCallback() {
			override fun onAvailable(network: Network) {
				super.onAvailable(network)
				// ConnectivityManager callbacks do not run on the main thread, so the host
				// listener call is posted to the main looper.
				Handler(Looper.getMainLooper()).post {
					weakListener?.get()?.onConnectionChange(isNetworkConnected())
				}
				// After render, the page is told the current connection type.
				if (playerRendered) {
					updateConnectionType(connectionTypeManager.currentConnectionType, ConnectionTypeOnAvailableCallback())
				}

				// Before render, a returning connection retries any config that setConfig cached
				// while offline, Elements first, then Playspace.
				if (!playerRendered && isNetworkConnected()) {
					cachedElementsConfig?.let {
						setConfig(it)
					}

					cachedPlayspaceConfig?.let {
						setConfig(it)
					}
				}
			}

			// Lost networks notify the host and, after render, push the new connection type just
			// as onAvailable does.
			override fun onLost(network: Network) {
				super.onLost(network)
				Handler(Looper.getMainLooper()).post {
					weakListener?.get()?.onConnectionChange(isNetworkConnected())
				}
				if (playerRendered) {
					updateConnectionType(connectionTypeManager.currentConnectionType, ConnectionTypeOnLostCallback())
				}
			}
		}
		networkCallback = callback
		connectivityManager.registerNetworkCallback(networkRequest, callback)
	}

	/**
	 * Passes an ad tag to the controller whose containerId matches; first throws when none
	 * matches, and that exception is swallowed.
	 */
	private fun requestIMAAd(id: String, adTagUrl: String) {
		try {
			val imaPlayerController = imaPlayerControllers.first { it.containerId == id }
			imaPlayerController.requestAdsWithTag(adTagUrl)
		} catch (exception: Exception) {
			// TODO: Set error
		}
	}

	/**
	 * Starts a short-lived HandlerThread and posts one task to it; if the URL cannot be formed,
	 * nothing starts.
	 */
	private fun signalEarliestPlayerInit(playerId: String, customerId: String) {
		val strUrlSI = "https://capi.player.example/tr/si?token=${playerId}&cid=${customerId}"

		try {
			val urlSI = URL(strUrlSI)
			val thread = HandlerThread("EarliestPlayerInitThread")
			thread.start()

			val handler = Handler(thread.looper)
			handler.post(SignalEarliestPlayerInitTask(urlSI, thread))
		} catch (e: MalformedURLException) {
			// Do nothing
		}
	}

	/**
	 * Fills the config's app settings with device and app details and with consent strings that
	 * consent platforms store under the IAB-defined keys in default SharedPreferences.
	 */
	private fun updateAppSettingsFor(config: ElementsConfig) {
		val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
		val packageVersion = packageInfo.versionName
		// Uses bundleId when set, otherwise the package name.
		config._appSettings.bundleID = if (bundleId != null) bundleId.orEmpty() else context.packageName
		config._appSettings.deviceID = advertisingId
		config._appSettings.appVersion = packageVersion
		config._appSettings.sdkVersion = sdkVersion
		config._appSettings.connectionType = connectionTypeManager.currentConnectionType

		val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

		// Missing string keys become null and a missing CMP-present flag becomes false, so an app
		// without a consent tool sends empty consent fields.
		config._appSettings.usPrivacyString = defaultSharedPreferences.getString("IABUSPrivacy_String", null)
		config._appSettings.cmp.cmpPresent = defaultSharedPreferences.getBoolean("IABConsent_CMPPresent", false)
		config._appSettings.cmp.subjectToGDPR = defaultSharedPreferences.getString("IABConsent_SubjectToGDPR", null)
		config._appSettings.cmp.consentString = defaultSharedPreferences.getString("IABConsent_ConsentString", null)
		config._appSettings.cmp.parsedPurposeConsents = defaultSharedPreferences.getString("IABConsent_ParsedPurposeConsents", null)
		config._appSettings.cmp.parsedVendorConsents = defaultSharedPreferences.getString("IABConsent_ParsedVendorConsents", null)
		config._appSettings.tcf.tcString = defaultSharedPreferences.getString("IABTCF_TCString", null)
		config._appSettings.tcf.vendorConsents = defaultSharedPreferences.getString("IABTCF_VendorConsents", null)
		config._appSettings.tcf.vendorLegitimateInterests = defaultSharedPreferences.getString("IABTCF_VendorLegitimateInterests", null)
		config._appSettings.tcf.purposeConsents = defaultSharedPreferences.getString("IABTCF_PurposeConsents", null)
		config._appSettings.tcf.purposeLegitimateInterests = defaultSharedPreferences.getString("IABTCF_PurposeLegitimateInterests", null)
		config._appSettings.tcf.specialFeaturesOptIns = defaultSharedPreferences.getString("IABTCF_SpecialFeaturesOptIns", null)
		config._appSettings.gpp.gppString = defaultSharedPreferences.getString("IABGPP_HDR_GppString", null)
		val gppSid: String? = defaultSharedPreferences.getString("IABGPP_GppSID", null)
		if (gppSid != null) {
			// Underscore-separated section IDs become a compact list; for example "2_6" becomes
			// "[2,6]", "2_x" becomes "[2]" because non-numbers are dropped, and an empty string
			// gives "[]".
			val gppSidIds = gppSid.split("_").mapNotNull { it.toIntOrNull() }
			config._appSettings.gpp.gppSid = gppSidIds.toString().replace(" ", "")
		}
	}

	/**
	 * Same filling as the Elements overload, applied to a Playspace config's app settings.
	 */
	private fun updateAppSettingsFor(config: PlayspaceConfig) {
		val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
		val packageVersion = packageInfo.versionName
		config._appSettings.bundleID = if (bundleId != null) bundleId.orEmpty() else context.packageName
		config._appSettings.deviceID = advertisingId
		config._appSettings.appVersion = packageVersion
		config._appSettings.sdkVersion = sdkVersion
		config._appSettings.connectionType = connectionTypeManager.currentConnectionType

		val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

		config._appSettings.usPrivacyString = defaultSharedPreferences.getString("IABUSPrivacy_String", null)
		config._appSettings.cmp.cmpPresent = defaultSharedPreferences.getBoolean("IABConsent_CMPPresent", false)
		config._appSettings.cmp.subjectToGDPR = defaultSharedPreferences.getString("IABConsent_SubjectToGDPR", null)
		config._appSettings.cmp.consentString = defaultSharedPreferences.getString("IABConsent_ConsentString", null)
		config._appSettings.cmp.parsedPurposeConsents = defaultSharedPreferences.getString("IABConsent_ParsedPurposeConsents", null)
		config._appSettings.cmp.parsedVendorConsents = defaultSharedPreferences.getString("IABConsent_ParsedVendorConsents", null)
		config._appSettings.tcf.tcString = defaultSharedPreferences.getString("IABTCF_TCString", null)
		config._appSettings.tcf.vendorConsents = defaultSharedPreferences.getString("IABTCF_VendorConsents", null)
		config._appSettings.tcf.vendorLegitimateInterests = defaultSharedPreferences.getString("IABTCF_VendorLegitimateInterests", null)
		config._appSettings.tcf.purposeConsents = defaultSharedPreferences.getString("IABTCF_PurposeConsents", null)
		config._appSettings.tcf.purposeLegitimateInterests = defaultSharedPreferences.getString("IABTCF_PurposeLegitimateInterests", null)
		config._appSettings.tcf.specialFeaturesOptIns = defaultSharedPreferences.getString("IABTCF_SpecialFeaturesOptIns", null)
		config._appSettings.gpp.gppString = defaultSharedPreferences.getString("IABGPP_HDR_GppString", null)
		val gppSid: String? = defaultSharedPreferences.getString("IABGPP_GppSID", null)
		if (gppSid != null) {
			val gppSidIds = gppSid.split("_").mapNotNull { it.toIntOrNull() }
			config._appSettings.gpp.gppSid = gppSidIds.toString().replace(" ", "")
		}
	}

	/**
	 * Loads an Elements player; the work runs asynchronously, so this returns before the page
	 * loads.
	 */
	fun setConfig(config: ElementsConfig) {
		// A worker thread is used because the advertising ID lookup is a blocking call that must
		// not run on the main thread.
		val handlerThread = HandlerThread("AdvertisingIdThread")
		handlerThread.start()
		val handler = Handler(handlerThread.looper)
		handler.post(object : Runnable {
			override fun run() {
				advertisingId = getAdvertisingId(context.applicationContext)

				// Offline: the config is kept for onAvailable, the host is told the connection is
				// down, and no page is built.
				if (!isNetworkConnected()) {
					cachedElementsConfig = config
					Handler(Looper.getMainLooper()).post {
						weakListener?.get()?.onConnectionChange(false)
					}
					// Quitting here ends the worker, since this is the only task posted to it.
					handlerThread.quit()
					return
				}

				signalEarliestPlayerInit(playerId = config.playerId, customerId = config.customerId)

				// HTML building and loadDataWithBaseURL run on the UI thread, where the WebView
				// must be used.
				playerWebView.post {
					val playerType = PlayerType.ELEMENTS

					// Update appSettings
					updateAppSettingsFor(config)

					// The config is serialized only after updateAppSettingsFor has filled its app
					// settings, so the page receives them.
					val encodedConfig = Json.encodeToString(config)
					val omsdkservice = "//cds.player.example/p/plugins/player.omsdk.service-1.4.9.js"
					val omsdksessionclient = "//cds.player.example/p/plugins/player.omsdk.session.client-1.4.9.js"
					val omsdkvalidation = "//cds.player.example/p/plugins/player.omsdk.validation.verification-1.4.9.js"

					// Three measurement plugin scripts go into the head, ahead of the title tag.
					val headerScript = HTMLFactory.formHTMLTag(TagType.genericScriptTag, omsdkservice, "", playerType) +
					HTMLFactory.formHTMLTag(TagType.genericScriptTag, omsdksessionclient, "", playerType) +
					HTMLFactory.formHTMLTag(TagType.genericScriptTag, omsdkvalidation, "", playerType)

					val title = HTMLFactory.formHTMLTag(TagType.titleTag, "", "Video Player", playerType)
					// The player script's source path depends on player type and customer ID; the
					// render script carries the encoded config as its content.
					val playerScript = HTMLFactory.formHTMLTag(TagType.playerScriptTag, "", API.apiPathForPlayerType(playerType, config.customerId), playerType)
					val renderScript = HTMLFactory.formHTMLTag(TagType.renderScriptTag, "", encodedConfig, playerType)

					// Load player web page with data
					val html = HTMLFactory.getHTMLCode(HTMLStruct(title = title.plus(headerScript), body = playerScript, bottomScript = renderScript, mode = Mode.scriptInBody))
					// The host sees the exact HTML before it is loaded.
					weakListener?.get()?.receivedHTMLString(html)

					var environment = ""
					if (servingDebugEnvironment != null) environment = "?cnxEnv=" + servingDebugEnvironment
					// The page is loaded from a string under a fixed web base URL, with an
					// optional debug query, so relative and origin-based requests in it resolve
					// against that origin.
					playerWebView.loadDataWithBaseURL("https://player.example$environment",
						html,
						"text/html; charset=UTF-8",
						"UTF-8",
						null
					)
				}

				// Quitting lets the posted task finish but ends the thread after it; the UI work
				// was already handed to the WebView.
				handlerThread.quit()
			}
		})
	}

	/**
	 * Loads a Playspace player by the same steps as the Elements overload, differing only in
	 * player type and in which cached config field is used when offline.
	 */
	fun setConfig(config: PlayspaceConfig) {
		val handlerThread = HandlerThread("AdvertisingIdThread")
		handlerThread.start()
		val handler = Handler(handlerThread.looper)
		handler.post(object : Runnable {
			override fun run() {
				advertisingId = getAdvertisingId(context.applicationContext)

				if (!isNetworkConnected()) {
					cachedPlayspaceConfig = config
					Handler(Looper.getMainLooper()).post {
						weakListener?.get()?.onConnectionChange(false)
					}
					handlerThread.quit()
					return
				}

				signalEarliestPlayerInit(playerId = config.playerId, customerId = config.customerId)

				playerWebView.post {
					val playerType = PlayerType.PLAYSPACE

					// Update appSettings
					updateAppSettingsFor(config)

					val encodedConfig = Json.encodeToString(config)
					val omsdkservice = "//cds.player.example/p/plugins/player.omsdk.service-1.4.9.js"
					val omsdksessionclient = "//cds.player.example/p/plugins/player.omsdk.session.client-1.4.9.js"
					val omsdkvalidation = "//cds.player.example/p/plugins/player.omsdk.validation.verification-1.4.9.js"

					val headerScript = HTMLFactory.formHTMLTag(TagType.genericScriptTag, omsdkservice, "", playerType) +
					HTMLFactory.formHTMLTag(TagType.genericScriptTag, omsdksessionclient, "", playerType) +
					HTMLFactory.formHTMLTag(TagType.genericScriptTag, omsdkvalidation, "", playerType)

					val title = HTMLFactory.formHTMLTag(TagType.titleTag, "", "Video Player", playerType)
					val playerScript = HTMLFactory.formHTMLTag(TagType.playerScriptTag, "", API.apiPathForPlayerType(playerType, config.customerId), playerType)
					val renderScript = HTMLFactory.formHTMLTag(TagType.renderScriptTag, "", encodedConfig, playerType)

					// Load player web page with data
					val html = HTMLFactory.getHTMLCode(HTMLStruct(title = title.plus(headerScript), body = playerScript, bottomScript = renderScript, mode = Mode.scriptInBody))
					weakListener?.get()?.receivedHTMLString(html)

					var environment = ""
					if (servingDebugEnvironment != null) environment = "?cnxEnv=" + servingDebugEnvironment
					playerWebView.loadDataWithBaseURL("https://player.example$environment",
						html,
						"text/html; charset=UTF-8",
						"UTF-8",
						null
					)
				}

				handlerThread.quit()
			}
		})
	}

	// endregion API

	// -----------------------------------------------------
	// region Utilities API

	override fun setVolume(volume: Float, listener: SetVolumeListener?) {
		// The unclamped volume is stored for error reporting, while the clamped one is sent to the
		// page.
		listener?.let {
			jsConsoleListenerQueue.enqueue(ConsoleListener(it, volume.toString()))
		}
		// clamp is given bounds of 0 and 1 before the value reaches the script.
		val clampedVolume = volume.clamp(0f, 1f)
		injectJavascript(JSBaseAPI.setVolume(clampedVolume), SetVolumeCallback(listener, this))
	}

	/**
	 * The listener is required, so an entry is always queued for console errors.
	 */
	override fun getVolume(listener: GetVolumeListener) {
		// Queue order follows call order, so a console error is attributed to the oldest call
		// still pending.
		jsConsoleListenerQueue.enqueue(ConsoleListener(listener))
		injectJavascript(JSBaseAPI.getVolume(), GetVolumeCallback(listener, this))
	}

	/**
	 * The numeric quality value, not the enum, is both stored and sent.
	 */
	override fun setQuality(videoQuality: VideoQuality, listener: SetQualityListener?) {
		val qualityLevel = videoQuality.value
		listener?.let {
			jsConsoleListenerQueue.enqueue(ConsoleListener(it, qualityLevel.toString()))
		}
		injectJavascript(JSBaseAPI.setQuality(qualityLevel), SetQualityCallback(listener, this))
	}

	override fun getQuality(listener: GetQualityListener) {
		jsConsoleListenerQueue.enqueue(ConsoleListener(listener))
		injectJavascript(JSBaseAPI.getQuality(), GetQualityCallback(listener, this))
	}

	/**
	 * With a null listener nothing is queued, so a later console error goes to an earlier queued
	 * call, if any.
	 */
	override fun disableAdvertising(listener: DisableAdvertisingListener?) {
		listener?.let {
			jsConsoleListenerQueue.enqueue(ConsoleListener(it))
		}
		injectJavascript(JSBaseAPI.disableAdvertising(), DisableAdvertisingCallback(listener, this))
	}

	override fun enableAdvertising(listener: EnableAdvertisingListener?) {
		listener?.let {
			jsConsoleListenerQueue.enqueue(ConsoleListener(it))
		}
		injectJavascript(JSBaseAPI.enableAdvertising(), EnableAdvertisingCallback(listener, this))
	}

	/**
	 * The JSONObject itself is stored; on error its toString text is reported.
	 */
	override fun setMacros(macros: JSONObject, listener: SetMacrosListener?) {
		listener?.let {
			jsConsoleListenerQueue.enqueue(ConsoleListener(it, macros))
		}
		// The macros cross into JavaScript as JSON text.
		val macrosJSON = macros.toString()
		injectJavascript(JSBaseAPI.setMacros(macrosJSON), SetMacrosCallback(listener, this))
	}

	/**
	 * The break length in seconds is stored so a failure can report it.
	 */
	override fun setPreRollBreak(seconds: Int, listener: SetPreRollBreakListener?) {
		listener?.let {
			jsConsoleListenerQueue.enqueue(ConsoleListener(it, seconds))
		}
		injectJavascript(JSBaseAPI.setPreRollBreak(seconds), SetPreRollBreakCallback(listener, this))
	}

	override fun setPostRollBreak(seconds: Int, listener: SetPostRollBreakListener?) {
		listener?.let {
			jsConsoleListenerQueue.enqueue(ConsoleListener(it, seconds))
		}
		injectJavascript(JSBaseAPI.setPostRollBreak(seconds), SetPostRollBreakCallback(listener, this))
	}

	// endregion Utilities API

	// -----------------------------------------------------
	// region Playback API

	override fun play(listener: PlayListener?) {
		// Play and pause queue only the listener, since these calls carry no arguments.
		listener?.let {
			jsConsoleListenerQueue.enqueue(ConsoleListener(it))
		}
		injectJavascript(JSBaseAPI.play(), PlayCallback(listener, this))
	}

	override fun pause(listener: PauseListener?) {
		listener?.let {
			jsConsoleListenerQueue.enqueue(ConsoleListener(it))
		}
		injectJavascript(JSBaseAPI.pause(), PauseCallback(listener, this))
	}

	//</editor-fold>

	// -----------------------------------------------------
	// region Listeners API

	internal fun sendNativeEvent(event: PlayerEvent) {
		// The weak host listener is notified first, then the lambda; either may be absent.
		weakListener?.get()?.receivedConnatixEvent(event)
		onPlayerEvent?.invoke(event)
	}

	/**
	 * True when any controller reports a displayed ad; false when there are no controllers.
	 */
	internal val isImaAdDisplayed: Boolean get() {
		return imaPlayerControllers.any { it.isAdDisplayed }
	}

	/**
	 * Subscribes the page to one event, or defers it; once selects a single-shot JavaScript
	 * listener.
	 */
	override fun listenFor(event: EventType, once: Boolean) {
		// VIDEO_STARTED is never injected from here: it is only recorded, and the onPageFinished
		// replay lands back on this branch. Any event requested before render is recorded for that
		// replay too.
		if (event == EventType.VIDEO_STARTED || !playerRendered) {
			eventsToListenTo.add(event)
			return
		}

		// Prevents registering the same JavaScript handler twice.
		if (eventsAlreadyListeningTo.contains(event)) {
			return
		}

		// Picks the player's on or once subscription function.
		val funcName = if (once) "once" else "on"

		// The unsubscribe handle returned by the player is stored in a per-event global that
		// remove later calls; the IMA adsManager is nulled before serializing, and objects go
		// through JSON.stringify while other values pass as they are.
		val jsScript = "window.${event.value}Destroy = window.player.$funcName('${event.value}', " +
				"function(data) { if (data && data.adSourceData && data.adSourceData.imaMetadata) {\n" +
						"    data.adSourceData.imaMetadata.adsManager = null\n" +
						"}" +
				"if(typeof data === 'object' && data !== null) {window.androidSDKInterface.getPlayerEvent('${event.value}', JSON.stringify(data));} else {window.androidSDKInterface.getPlayerEvent('${event.value}', data);}" +
				" });"

		injectJavascript(jsScript)

		// Marked as registered right after the script is queued, not when it has run.
		eventsAlreadyListeningTo.add(event)
		Logger.log(LogLevel.DEBUG, "ConnatixPlayer", "Listen for: $event, $funcName")
	}

	/**
	 * Unsubscribes one registered event; OMID session events and VIDEO_STARTED are never torn down
	 * here.
	 */
	override fun remove(event: EventType) {
		if (event === EventType.OMID_AD_SESSION_START || event === EventType.OMID_AD_SESSION_FINISH) return
		// An event still only deferred in eventsToListenTo is not registered, so this returns and
		// leaves it deferred.
		if (!eventsAlreadyListeningTo.contains(event)) return

		if (event == EventType.VIDEO_STARTED) return

		// Calls the stored unsubscribe handle, then clears the global so it is not called twice.
		val jsScript = "window.${event.value}Destroy(); window.${event.value}Destroy = undefined;"

		injectJavascript(jsScript)

		// Dropped from both sets so a later onPageFinished replay does not subscribe it again.
		eventsToListenTo.remove(event)
		eventsAlreadyListeningTo.remove(event)

		Logger.log(LogLevel.DEBUG, "ConnatixPlayer", "Remove event: ${event}")
	}

	/**
	 * Each event goes through listenFor, so the same deferral and duplicate rules apply one by
	 * one.
	 */
	override fun listenForAllEvents() {
		val allEvents = EventType.values()

		for (event in allEvents) {
			listenFor(event, false)
		}
	}

	override fun listenForMore(events: List<EventType>) {
		for (event in events) {
			listenFor(event, false)
		}
	}

	/**
	 * Goes through remove for every event, so the skipped and unregistered events are left as they
	 * are.
	 */
	override fun removeAllEvents() {
		val allEvents = EventType.values()

		for (event in allEvents) {
			remove(event)
		}
	}

	// endregion Listeners API

	// region Friendly Obstructions

	override fun addFriendlyObstruction(view: View, purpose: ObstructionPurpose, detailedReason: String?, listener: AddFriendlyObstructionListener?) {
		// After render the obstruction goes straight to the measurement service, and its listener
		// hears only of failures; before render it is stored with its listener.
		if (playerRendered) {
			try {
				openMeasurementService.addFriendlyObstruction(view, purpose, detailedReason)
			} catch (exception: Exception) {
				listener?.onException(BaseAPIException.AddFriendlyObstructionError(className = "ConnatixPlayer", error = exception))
			}
		} else {
			friendlyObstructions.add(FriendlyObstruction(view, purpose, detailedReason, listener))
		}
	}

	/**
	 * Removes from the measurement service first; if that throws, the pending-list removal is
	 * skipped and the listener gets the error.
	 */
	override fun removeFriendlyObstruction(view: View, listener: RemoveFriendlyObstructionListener?) {
		try {
			openMeasurementService.removeFriendlyObstruction(view)
			friendlyObstructions.removeAll { it.view == view }
		} catch (exception: Exception) {
			listener?.onException(BaseAPIException.RemoveFriendlyObstructionError(className = "ConnatixPlayer", error = exception))
		}
	}

	//</editor-fold>

	fun stopPlayer() {
		// Controllers release their resources before the list is emptied.
		imaPlayerControllers.forEach { it.clearResources(true) }
		imaPlayerControllers.clear()

		val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		// Unregistering is attempted once per registered callback; on failure the reference is
		// kept and the error is logged.
		networkCallback?.let { callback ->
			try {
				connectivityManager.unregisterNetworkCallback(callback)
				networkCallback = null
			} catch (exception: Exception) {
				Logger.log(LogLevel.ERROR, "ConnatixPlayer", exception.message ?: "Could not unregister network callback")
			}
		}

		try {
			// If finishing the ad session throws, the page is blanked right away.
			openMeasurementService.finishAdSession()
		} catch (e: Exception) {
			playerWebView.post {
				playerWebView.loadDataWithBaseURL(
					"",
					"",
					"text/html; charset=UTF-8",
					"UTF-8",
					null
				)
			}
		}

		// In every case the page is blanked one second after stopPlayer runs.
		playerWebView.postDelayed({
			playerWebView.loadDataWithBaseURL(
				"",
				"",
				"text/html; charset=UTF-8",
				"UTF-8",
				null
			)
		}, 1000)
	}

	//</editor-fold>

	// -----------------------------------------------------
	// region IMA Methods


	internal fun makeIMAPlayerController(id: String): IMAPlayerController {
		// Builds a fresh ad surface for one IMA container ID and registers its controller.
		val layoutParams = RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.MATCH_PARENT)

		val imaRelativeLayout = RelativeLayout(context)
		imaRelativeLayout.setBackgroundColor(Color.TRANSPARENT)
		imaRelativeLayout.layoutParams = layoutParams
		// Starts invisible with a transparent background, so it does not cover the WebView until
		// it is made visible.
		imaRelativeLayout.visibility = View.INVISIBLE

		// The holder is attached to the inflated layout's relative container, stacked over the
		// WebView.
		findViewById<RelativeLayout>(R.id.connatixRelativeLayout).addView(imaRelativeLayout)

		val params = RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT)

		// Full width with content height inside the full-size holder.
		val relativeLayout = IMAPlayerContainer(context)
		relativeLayout.layoutParams = params
		imaRelativeLayout.addView(relativeLayout)

		// The controller gets the application context, the container, the ID used by requestIMAAd
		// and clear-resources matching, and the screen density.
		val imaPlayerController = IMAPlayerController(context.applicationContext, relativeLayout, id, resources.displayMetrics.density)
		// Container and controller point to each other only through weak references, as does the
		// controller to this player.
		relativeLayout.setDelegate(WeakReference(imaPlayerController))

		imaPlayerController.delegate = WeakReference(this)
		imaPlayerControllers.add(imaPlayerController)

		return imaPlayerController
	}

	// endregion IMA Methods

	// -----------------------------------------------------
	// region Android Lifecycle

	fun prepareForOnPause() {
		// Forwards backgrounding to every IMA controller; the host calls it from its own pause
		// handling.
		imaPlayerControllers.forEach { it.didEnterBackground() }
	}

	/**
	 * Counterpart of prepareForOnPause, forwarding the return to the foreground.
	 */
	fun prepareForOnResume() {
		imaPlayerControllers.forEach { it.willEnterForeground() }
	}

	//</editor-fold>

	// -----------------------------------------------------
	// region IMAPlayerController Delegate Methods

	override fun imaPlayerControllerOnImaAdImpression(imaContainer: ViewGroup, containerId: String) {
		// Marks the IMA ad container as a friendly obstruction when an ad is shown; before render
		// it is only stored.
		addFriendlyObstruction(view = imaContainer,
			purpose = ObstructionPurpose.OTHER,
			detailedReason = "IMA Ad Container",
			listener = object: AddFriendlyObstructionListener {
				// A failed registration is retried once, one second later on the main thread, with
				// no listener, so a second failure is not reported.
				override fun onException(exception: BaseAPIException) {
					Handler(Looper.getMainLooper()).postDelayed({
						addFriendlyObstruction(view = imaContainer,
							purpose = ObstructionPurpose.OTHER,
							detailedReason = "IMA Ad Container",
							listener = null
						)
					}, 1000)
				}
			}
		)
	}

	override fun imaPlayerControllerOnImaAdStopped(imaContainer: ViewGroup, containerId: String) {
		// Errors are not reported because no listener is given.
		removeFriendlyObstruction(view = imaContainer, listener = null)
	}

	override fun imaPlayerControllerOnImaClearResources(containerId: String) {
		// Drops every controller with this ID from the list; stopPlayer also clears them all.
		imaPlayerControllers.removeAll { it.containerId == containerId }
	}

	/**
	 * Relays controller events into the page through the external ad service script.
	 */
	override fun imaPlayerControllerPublishEvent(event: String, payload: String) {
		publishEventToExternalAdService(event = event, payload = payload)
	}

	/**
	 * Routes a controller's ad request back to the controller whose container ID matches.
	 */
	override fun imaPlayerControllerRequestAd(id: String, adTagURL: String) {
		requestIMAAd(id, adTagURL)
	}

	//</editor-fold>
}
