/*
 * Runs one IMA ad slot for a player view. It builds an ads loader when constructed, requests ads,
 * keeps the loaded ads manager and acts on commands from the player. Player commands arrive in
 * handleEvent, which calls requestAd, destroyAd or the manager's init, start, pause, resume and
 * skip. IMA callbacks arrive in onAdsManagerLoaded, the two error handlers and onAdEvent. Each of
 * these encodes a payload and publishes it through sendToContainer to the BasePlayerView held
 * weakly in containerRef. The ad container, which is the parent view of playerContainer, is shown
 * on STARTED and hidden on errors or completion, and adVisible tracks that state.
 */
package com.quadator.connatixplayersdk

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.quadator.connatixplayersdk.external.models.ObstructionPurpose
import com.quadator.connatixplayersdk.internal.LogLevel
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import java.lang.ref.WeakReference
import kotlinx.serialization.json.Json

/**
 * A null context, or a playerContainer without an adUIContainer or videoAdPlayer, leaves the
 * controller without a loader, so it never loads ads. density converts pixel sizes to
 * density-independent units for LOADED payloads.
 */
class ImaAdController(
    context: Context?,
    private val playerContainer: ImaAdPlayer,
    val containerId: String,
    private val density: Float
) {

    /**
     * Stays null if construction could not build a loader, and is reset to null by destroyAd.
     * While it is null, requestAd sends nothing.
     */
    private var adsLoader: AdsLoader? = null
    /**
     * Set only when IMA delivers a manager and cleared only by destroyAd. Every use is null-safe,
     * so commands that arrive before a manager loads are ignored.
     */
    private var adsManager: AdsManager? = null
    /**
     * Holds the player view weakly and is cast to BasePlayerView on each use. While it is unset or
     * cleared, published events are dropped and friendly obstructions are not registered.
     */
    var containerRef: WeakReference<Any?> = WeakReference<Any?>(null)
    /**
     * Set true on STARTED and false in hideContainer, so it mirrors whether the ad container was
     * last shown or hidden.
     */
    var adVisible = false
    /** Whether this controller's ad is showing. */
    val isActive: Boolean
        get() = adVisible
    /**
     * Exposes the same ImaAdPlayer passed to the constructor.
     */
    internal val adPlayer: ImaAdPlayer
        get() = playerContainer


    /**
     * The settings are prepared before setupGoogleIMA because createAdsLoader takes them. Changing
     * the language afterwards would not reach the loader.
     */
    init {
        val sdkFactory: ImaSdkFactory = ImaSdkFactory.getInstance()
        val imaSdkSettings = sdkFactory.createImaSdkSettings()
        imaSdkSettings.language = "en"

        setupGoogleIMA(sdkFactory, imaSdkSettings, context)
    }


    private fun setupGoogleIMA(
        sdkFactory: ImaSdkFactory,
        imaSdkSettings: ImaSdkSettings,
        context: Context?
    ) {
        // The nested lets create the loader only when the UI container, the video ad player and
        // the context are all present. Otherwise adsLoader stays null.
        sdkFactory.let { factory ->
            playerContainer.adUIContainer
                ?.let { adUIContainer ->
                    playerContainer.videoAdPlayer
                        ?.let { videoAdPlayer ->
                            context?.let { ctx ->
                                val adDisplayContainer =
                                    ImaSdkFactory.createAdDisplayContainer(
                                        adUIContainer,
                                        videoAdPlayer
                                    )


                                // The display container joins the UI view and the video player, so
                                // ads requested through this loader render into playerContainer.
                                adsLoader =
                                    factory.createAdsLoader(ctx, imaSdkSettings, adDisplayContainer)
                                // Loader-level failures, which happen before any manager exists,
                                // go to onAdLoaderError.
                                adsLoader?.addAdErrorListener(object : AdErrorListener {
                                    override fun onAdError(adErrorEvent: AdErrorEvent) {
                                        onAdLoaderError(
                                            adErrorEvent
                                        )
                                    }
                                })
                                // A successful ad response delivers its manager to
                                // onAdsManagerLoaded.
                                adsLoader?.addAdsLoadedListener(object : AdsLoadedListener {
                                    override fun onAdsManagerLoaded(adsManagerLoadedEvent: AdsManagerLoadedEvent) {
                                        onAdsManagerLoaded(
                                            adsManagerLoadedEvent
                                        )
                                    }
                                })
                            }
                        }
                }
        }
    }

    /**
     * Stores the loaded ads manager, notifies the container and listens to the manager's events.
     */
    private fun onAdsManagerLoaded(adsManagerLoadedEvent: AdsManagerLoadedEvent) {
        // The manager is stored but not initialized. Initialization waits for the init command,
        // ordinal 1, in handleEvent.
        adsManager = adsManagerLoadedEvent.adsManager
        sendToContainer(1, AdIdEvent(containerId))
        if (DebugFlags.enabled) {
            DebugLogger.logDebug(
                LogLevel.DEBUG, StringBuilder(), ' ', "IMA BID for $containerId",
                "IMAPlayerController"
            )
        }

        // Listeners are attached after type 1 is published, so the container learns of the bid
        // before any manager event can reach it.
        adsManager?.addAdErrorListener { adErrorEvent -> onPostBidError(adErrorEvent) }
        adsManager?.addAdEventListener { adEvent -> onAdEvent(adEvent) }
    }

    /**
     * Called when the postbid stage of IMA fails.
     * Send error back to container, and hide the ad container.
     */
    private fun onPostBidError(adErrorEvent: AdErrorEvent) {
        // Publishes type 2 with IMA's numeric error code. The payload matches the loader-error
        // path, and only the logged text differs.
        sendToContainer(
            2,
            ImaErrorEvent(containerId, adErrorEvent.error.errorCodeNumber)
        )
        hideContainer()

        if (DebugFlags.enabled) {
            ErrorLogger.logError(
                LogLevel.ERROR, StringBuilder(), ' ',
                "IMA POSTBID AdsManager Error for $containerId: ${adErrorEvent.error.message}",
                "IMAPlayerController"
            )
        }
    }

    /**
     * Called when the ads loader reports an error.
     * Send error back to container, and hide the ad container.
     */
    private fun onAdLoaderError(adErrorEvent: AdErrorEvent) {
        sendToContainer(
            2,
            ImaErrorEvent(containerId, adErrorEvent.error.errorCodeNumber)
        )
        hideContainer()

        if (DebugFlags.enabled) {
            ErrorLogger.logError(
                LogLevel.ERROR, StringBuilder(), ' ',
                "IMA PREBID or POSTBID AdsLoader Ad Error for $containerId: ${adErrorEvent.error.message}",
                "IMAPlayerController"
            )
        }
    }

    /**
     * Translates each IMA event into a type code for the container. Progress events are left out
     * of the debug log, but every other type is logged before dispatch.
     */
    private fun onAdEvent(adEvent: AdEvent) {
        if (adEvent.type != AdEvent.AdEventType.AD_PROGRESS) {
            if (DebugFlags.enabled) {
                DebugLogger.logDebug(
                    LogLevel.DEBUG, StringBuilder(), ' ', "IMA Event: ${adEvent.type} for $containerId",
                    "IMAPlayerController"
                )
            }
        }

        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> {
                val ad = adEvent.ad
                // Sizes come from the grandparent of playerContainer, converted from pixels using
                // density. For example, a width of 1080 px at density 3.0 gives 360.
                sendToContainer(
                    4,
                    AdLoadedEvent(
                        containerId,
                        ad.creativeId,
                        ad.skipTimeOffset,
                        ad.duration,
                        ((playerContainer.parent.parent as ViewGroup).width / density).toInt(),
                        ((playerContainer.parent.parent as ViewGroup).height / density).toInt(),
                    )
                )

                if (DebugFlags.enabled) {
                    DebugLogger.logDebug(
                        LogLevel.DEBUG, StringBuilder(), ' ', "IMA AD LOADED for $containerId",
                        "IMAPlayerController"
                    )
                }

            }

            // The container becomes visible only on impression, not on LOADED. hideContainer
            // removes the same view from the friendly obstructions.
            // IMA 3.28 counts the impression when the ad starts: impression, then start.
            AdEvent.AdEventType.STARTED -> {
                // On STARTED the duration goes out first as type 5, then the container is shown,
                // and type 6 is published last.
                sendToContainer(
                    5,
                    AdDurationEvent(containerId, adEvent.ad.duration)
                )

                // Show the ad container and register it as a friendly obstruction.
                adVisible = true
                (playerContainer.parent as? ViewGroup)?.apply {
                    // Visibility is set on the ad container even if the player view is gone. Only
                    // the obstruction registration depends on containerRef.
                    visibility = View.VISIBLE
                    // Without a live player view, the container becomes visible but is not
                    // registered as a friendly obstruction.
                    containerRef.get()?.let { container ->
                        val playerView = container as BasePlayerView
                        playerView.addFriendlyObstruction(
                            this,
                            ObstructionPurpose.OTHER,
                            "IMA Ad Container",
                            ObstructionAdContainerCallback(
                                playerView,
                                this
                            )
                        )
                    }
                }

                if (DebugFlags.enabled) {
                    DebugLogger.logDebug(
                        LogLevel.DEBUG, StringBuilder(), ' ', "IMA IMPRESSION for $containerId",
                        "IMAPlayerController"
                    )
                }
                sendToContainer(6, AdIdEvent(containerId))
            }

            // Icon taps and clicks share type 3, so the container cannot tell them apart.
            AdEvent.AdEventType.ICON_TAPPED, AdEvent.AdEventType.CLICKED -> {
                sendToContainer(3, AdIdEvent(containerId))
            }

            AdEvent.AdEventType.PAUSED -> {
                sendToContainer(13, AdIdEvent(containerId))
            }

            AdEvent.AdEventType.RESUMED -> {
                sendToContainer(
                    14,
                    AdIdEvent(containerId)
                )
            }

            // COMPLETED publishes type 10 and then type 15, the same type that the ordinal 3
            // command publishes. After that it hides the container.
            AdEvent.AdEventType.COMPLETED -> {
                sendToContainer(10, AdIdEvent(containerId))
                sendToContainer(
                    15,
                    AdIdEvent(containerId)
                )
                hideContainer()
            }

            // A skip only publishes type 18. The container stays visible until another event hides
            // it.
            AdEvent.AdEventType.SKIPPED -> {
                sendToContainer(18, AdIdEvent(containerId))
            }

            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                sendToContainer(11, AdIdEvent(containerId))
            }

            // Uses the fixed code 301 rather than an IMA error number. Unlike the other error
            // paths, it leaves the container as it is.
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                sendToContainer(
                    2,
                    ImaErrorEvent(containerId, 301)
                )
                if (DebugFlags.enabled) {
                    ErrorLogger.logError(
                        LogLevel.ERROR, StringBuilder(), ' ',
                        "IMA POSTBID AdsManager Ad Fetch error for $containerId",
                        "IMAPlayerController"
                    )
                }
            }

            // The progress markers go out as types 7, 8 and 9 for first quartile, midpoint and
            // third quartile.
            AdEvent.AdEventType.MIDPOINT -> {
                sendToContainer(
                    8,
                    AdIdEvent(containerId)
                )
            }

            AdEvent.AdEventType.FIRST_QUARTILE -> {
                sendToContainer(
                    7,
                    AdIdEvent(containerId)
                )
            }

            AdEvent.AdEventType.THIRD_QUARTILE -> {
                sendToContainer(
                    9,
                    AdIdEvent(containerId)
                )
            }

            // LOG events carry only the container id, so the container gets no details of what IMA
            // logged.
            AdEvent.AdEventType.LOG -> {
                sendToContainer(
                    21, AdIdEvent(
                        containerId
                    )
                )
            }

            AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED -> {
                sendToContainer(
                    17,
                    AdIdEvent(containerId)
                )
            }

            else -> {
            }
        }
    }

    // type is the event type code that AdEventNames turns into the event name.
    private fun sendToContainer(type: Int, event: IMAExternalPayload) {
        // Encoding uses the IMAExternalPayload serializer for every payload type. The payload is
        // encoded even when no container is attached to receive it.
        try {
            val payload = Json.encodeToString(IMAExternalPayload.serializer(), event)

            // AdEventNames maps the numeric type to the name that the player view publishes.
            containerRef.get()?.let { container ->
                val eventName = AdEventNames.getEventName(type)
                (container as BasePlayerView).publishImaEvent(
                    eventName, payload
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Starts a new ad request. The response arrives later through the loader listeners, never as a
     * return value.
     */
    internal fun requestAd(adTagUrl: String) {
        // The previous manager is destroyed but stays in adsManager until onAdsManagerLoaded
        // replaces it. Commands sent in that gap go to the destroyed manager.
        adsManager?.destroy()

        val request = ImaSdkFactory.getInstance().createAdsRequest()
        request.adTagUrl = adTagUrl

        // With auto play turned off, breaks wait for the init and start commands from handleEvent.
        adsLoader?.settings?.autoPlayAdBreaks = false
        // Does nothing after destroyAd or a failed setup, because adsLoader is null then.
        adsLoader?.requestAds(request)
        val level = LogLevel.DEBUG
        val message = "IMA AD REQUEST for $containerId"
        if (DebugFlags.enabled) {
            when (level.ordinal) {
                0 -> Log.w("IMAPlayerController", level.label + " " + message)
                1 -> DebugLogger.logDebug(level, StringBuilder(), ' ', message, "IMAPlayerController")
                2 -> ErrorLogger.logError(level, StringBuilder(), ' ', message, "IMAPlayerController")
            }
        }
    }

    /**
     * Reverses the STARTED branch: it clears adVisible, sets the ad container to GONE and
     * unregisters it as an obstruction.
     */
    private fun hideContainer() {
        adVisible = false
        (playerContainer.parent as? ViewGroup)?.apply {
            visibility = View.GONE
            containerRef.get()?.let { container ->
                (container as BasePlayerView).removeFriendlyObstruction(this, null)
            }
        }
    }


    /**
     * Dispatches on the ordinal of the command type. Ordinals outside 0 to 11 fall through and do
     * nothing.
     */
    internal fun handleEvent(event: IMAPlayerAdEvent) {
        when (event.type.ordinal) {
            0 -> {
                // A payload of the wrong type makes the branch skip silently.
                val payload = event.payload as? AdLoadEvent
                payload?.let { adLoadEvent ->
                    containerRef.get()?.let { container ->
                        val playerView = container as BasePlayerView
                        try {
                            // The request goes to whichever registered controller has the
                            // payload's containerId, which may be a different controller than this
                            // one. If none matches, first throws and the exception is caught, so
                            // no request is made.
                            playerView.imaPlayerControllers.first { it.containerId == adLoadEvent.containerId }
                                .requestAd(adLoadEvent.adTagUrl)
                        } catch (e: Exception) {

                        }
                    }
                }

            }

            1 -> {
                val adInitEvent = event.payload as? AdInitEvent

                adInitEvent?.let { initEvent ->
                    val adsRenderingSettings =
                        ImaSdkFactory.getInstance().createAdsRenderingSettings()
                    // Preloading is disabled before init. Init only happens when a manager has
                    // already loaded.
                    adsRenderingSettings.enablePreloading = false
                    adsManager?.init(adsRenderingSettings)

                    if (DebugFlags.enabled) {
                        DebugLogger.logDebug(
                            LogLevel.DEBUG, StringBuilder(), ' ',
                            "IMA INIT AD: ${initEvent.containerId} for $containerId",
                            "IMAPlayerController"
                        )
                    }
                }

            }

            2 -> {

                // Starts playback of the initialized manager. Before a manager loads, this is
                // ignored.
                adsManager?.start()
                if (DebugFlags.enabled) {
                    DebugLogger.logDebug(
                        LogLevel.DEBUG, StringBuilder(), ' ',
                        "IMA START AD for $containerId",
                        "IMAPlayerController"
                    )
                }

            }

            5 -> {

                // Pauses through the manager. The PAUSED event that follows publishes type 13.
                adsManager?.pause()
                if (DebugFlags.enabled) {
                    DebugLogger.logDebug(
                        LogLevel.DEBUG, StringBuilder(), ' ',
                        "IMA AD PAUSED FOR $containerId",
                        "IMAPlayerController"
                    )
                }

            }

            6 -> {

                // Resumes through the manager. The RESUMED event that follows publishes type 14.
                adsManager?.resume()
                if (DebugFlags.enabled) {
                    DebugLogger.logDebug(
                        LogLevel.DEBUG, StringBuilder(), ' ',
                        "IMA AD RESUMED FOR $containerId",
                        "IMAPlayerController"
                    )
                }
            }

            3 -> {

                // Publishes only type 15. The manager and the container visibility are not
                // changed.
                sendToContainer(15, AdIdEvent(containerId))
                if (DebugFlags.enabled) {
                    DebugLogger.logDebug(
                        LogLevel.DEBUG, StringBuilder(), ' ',
                        "IMA AD STOPPED FOR $containerId",
                        "IMAPlayerController"
                    )
                }
            }

            9 -> {
                // Asks the manager to skip. The SKIPPED callback then publishes type 18.
                adsManager?.skip()
                if (DebugFlags.enabled) {
                    DebugLogger.logDebug(
                        LogLevel.DEBUG, StringBuilder(), ' ',
                        "IMA AD SKIPPED FOR $containerId",
                        "IMAPlayerController"
                    )
                }
            }

            4 -> {
                // Resize payloads are only logged. No view or manager size changes.
                val adResizeEvent = event.payload as? IMAExternalResizeAdPayload

                adResizeEvent?.let { resizeEvent ->
                    if (DebugFlags.enabled) {
                        DebugLogger.logDebug(
                            LogLevel.DEBUG, StringBuilder(), ' ',
                            "IMA AD RESIZED: (${resizeEvent.width}, ${resizeEvent.height}) FOR $containerId",
                            "IMAPlayerController"
                        )
                    }
                }

            }

            // Expand is only logged.
            7 -> {

                if (DebugFlags.enabled) {
                    DebugLogger.logDebug(
                        LogLevel.DEBUG, StringBuilder(), ' ',
                        "IMA AD EXPANDED FOR $containerId",
                        "IMAPlayerController"
                    )
                }

            }

            // Collapse is only logged.
            8 -> {
                if (DebugFlags.enabled) {
                    DebugLogger.logDebug(
                        LogLevel.DEBUG, StringBuilder(), ' ',
                        "IMA AD COLLAPSED FOR $containerId",
                        "IMAPlayerController"
                    )
                }
            }

            10 -> {
                // The level is applied to playerContainer and then echoed as type 19, with this
                // controller's containerId in place of the incoming one.
                val adVolumeEvent = event.payload as? AdVolumeEvent
                adVolumeEvent?.let { volumeEvent ->
                    playerContainer.setVolume(volumeEvent.level)

                    sendToContainer(
                        19,
                        AdVolumeEvent(
                            containerId,
                            level = volumeEvent.level
                        )
                    )
                    if (DebugFlags.enabled) {
                        DebugLogger.logDebug(
                            LogLevel.DEBUG, StringBuilder(), ' ',
                            "IMA SET AD VOLUME: ${volumeEvent.level} FOR $containerId",
                            "IMAPlayerController"
                        )
                    }
                }


            }

            11 -> {

                // Passing false also unregisters this controller from the player view's list.
                destroyAd(false)
                if (DebugFlags.enabled) {
                    DebugLogger.logDebug(
                        LogLevel.DEBUG, StringBuilder(), ' ',
                        "IMA DESTROY AD FOR $containerId",
                        "IMAPlayerController"
                    )
                }


            }
        }
    }

    /**
     * Tears the slot down in order: player state, manager, loader, then the ad container view and
     * the registration. Afterwards requestAd and all manager commands do nothing. Pass
     * keepRegistration as true to keep the controller listed in imaPlayerControllers.
     */
    internal fun destroyAd(keepRegistration: Boolean) {
        // Reset the player container's state
        playerContainer.apply {
            // Pending streams and tasks are cleared before the views are removed, so none of them
            // refers to a detached view.
            activeStreams.clear()
            queuedTasks.clear()
        }
        playerContainer.removeAllViews()

        playerContainer.apply {
            mediaInfo = null
            podInfo = null
            mediaPlayer = null
        }
        // The timer is cancelled before being dropped, so it cannot fire against the cleared
        // player state.
        playerContainer.timer?.cancel()
        playerContainer.timer = null


        adsManager?.destroy()
        adsManager = null

        // After release the loader is set to null, so later requestAd calls are skipped instead of
        // reaching a released loader.
        adsLoader?.release()
        adsLoader = null

        (playerContainer.parent as? ViewGroup)?.apply {
            (parent as ViewGroup).removeView(this)
            // Unregistering happens inside the parent check. If playerContainer has no ViewGroup
            // parent, the controller stays in the list even when keepRegistration is false.
            if (!keepRegistration) {
                containerRef.get()?.let { container ->
                    (container as BasePlayerView).imaPlayerControllers.removeAll {
                        // Removes every controller sharing this containerId, not only this
                        // instance.
                        it.containerId == containerId
                    }
                }
            }
        }
    }

}
