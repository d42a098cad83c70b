/*
 * Connects the Google IMA SDK to an external event consumer for one ad container, identified by
 * containerId. The constructor builds an AdsLoader bound to the container's ad UI view and video
 * player. Each loaded AdsManager is stored and wired with listeners that turn IMA callbacks into
 * IMAExternalAdEventType values with JSON payloads for the delegate. Incoming IMAPlayerAdEvent
 * commands go through handleEvent and drive that manager, so INIT_AD, START_AD, PAUSE_AD,
 * RESUME_AD and SKIP_AD do nothing until a manager has loaded. pauseContent and resumeContent keep
 * isAdDisplayed and the visibility of the container's parent view in step, and clearResources
 * tears everything down.
 */
package com.quadator.connatixplayersdk.internal.imasdk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger
import com.quadator.connatixplayersdk.internal.extensions.removeFromSuperview
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalAdErrorPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalAdEventType
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalAdImpressionPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalAdLoadedPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalGenericPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalInitAdPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalRequestAdPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalResizeAdPayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalSetAdVolumePayload
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAPlayerAdEvent
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAPlayerAdEventType
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import java.lang.ref.WeakReference
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val TAG = "IMAPlayerController"

class IMAPlayerController(context: Context?,
                          private val imaPlayerContainer: IMAPlayerContainer,
                          containerId: String,
                          private val density: Float): IMAPlayerContainerDelegate {
    /**
     * Shared with the container through imaPlayerContainerIsAdDisplayed. It is set to true when an
     * ad starts and to false on completion or error, and the container may also write it.
     */
    var isAdDisplayed: Boolean = false
    private var adsLoader: AdsLoader? = null
    private var adsManager: AdsManager? = null

    val containerId: String = containerId
    /**
     * Every outgoing callback goes through delegate.get()?, so events are dropped silently while
     * no delegate is set or after it has been collected.
     */
    var delegate: WeakReference<IMAPlayerControllerDelegate> = WeakReference(null)

    // Initializer

    init {
        val sdkFactory = ImaSdkFactory.getInstance()

        val settings: ImaSdkSettings = sdkFactory.createImaSdkSettings()
        settings.language = "en"
        // The display container pairs the view that IMA draws its ad UI into with the container's
        // video player, which renders the ad media.
        val adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(imaPlayerContainer.adUIContainer, imaPlayerContainer.getVideoAdPlayer())

        // Create an AdsLoader
        adsLoader = sdkFactory.createAdsLoader(context, settings, adDisplayContainer)

        // Loader-level errors, such as a failed ad request, are reported as AD_ERROR with the IMA
        // error code. resumeContent then hides the ad view and tells the delegate that the ad
        // stopped.
        if (adsLoader != null)
            adsLoader?.addAdErrorListener { event ->
                val payload: IMAExternalAdErrorPayload = IMAExternalAdErrorPayload(containerId = containerId, errorCode = event.error.errorCodeNumber)
                publishEvent(eventType = IMAExternalAdEventType.AD_ERROR, payload = payload)
                resumeContent()
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA PREBID or POSTBID AdsLoader Ad Error for $containerId: ${event.error.message}")
            }

        if (adsLoader != null)
            // Fires once per successful request. A later load replaces the stored manager, and
            // REQUEST_SUCCESS is published before any other listener is attached.
            adsLoader?.addAdsLoadedListener { event: AdsManagerLoadedEvent ->
                adsManager = event.adsManager
                val payload: IMAExternalGenericPayload = IMAExternalGenericPayload(containerId = containerId)
                publishEvent(eventType = IMAExternalAdEventType.REQUEST_SUCCESS, payload = payload)
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA BID for $containerId")

                // Manager-level errors get the same handling as loader errors: AD_ERROR is
                // published and content resumes.
                adsManager?.addAdErrorListener { event ->
                    val payload = IMAExternalAdErrorPayload(containerId = containerId, errorCode = event.error.errorCodeNumber)
                    publishEvent(eventType = IMAExternalAdEventType.AD_ERROR, payload = payload)
                    resumeContent()
                    Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA POSTBID AdsManager Error for $containerId: ${event.error.message}")
                }

                adsManager?.addAdEventListener { event: AdEvent ->
                    if (event.type != AdEvent.AdEventType.AD_PROGRESS) {
                        Logger.log(logLevel = LogLevel.DEBUG, tag = TAG, message = "IMA Event: ${event.type} for $containerId")
                    }

                    // The first pass forwards mapped events that need only the containerId. Types
                    // with no mapping are skipped here, and the four types excluded by
                    // shouldPublishEventWithGenericPayload get their own payloads below.
                    IMAExternalAdEventType.fromIMAAdEvent(event)?.let { type ->
                        if (shouldPublishEventWithGenericPayload(type)) {
                            val payload = IMAExternalGenericPayload(containerId = containerId)
                            publishEvent(eventType = type, payload = payload)

                            // A completed ad also publishes STOP with the same payload and hides
                            // the ad view. This is the normal path back to content.
                            if (event.type == AdEvent.AdEventType.COMPLETED) {
                                publishEvent(eventType = IMAExternalAdEventType.STOP, payload = payload)
                                resumeContent()
                            }
                        }
                    }

                    // The second pass handles IMA events whose external payloads need ad data:
                    // LOADED, STARTED and AD_BREAK_FETCH_ERROR.
                    when (event.type) {
                        AdEvent.AdEventType.LOADED -> {
                            val ad = event.ad
                            ad?.let {
                                val type = IMAExternalAdEventType.LOADED
                                val creativeId = it.creativeId
                                // The viewport is the size of the container's grandparent view,
                                // turned from pixels into density-independent units and truncated.
                                // For example, 1080 px at density 2.625 gives 411.
                                val contentPlayerWidth: Int = ((imaPlayerContainer.parent.parent as ViewGroup).width / density).toInt()
                                val contentPlayerHeight: Int = ((imaPlayerContainer.parent.parent as ViewGroup).height / density).toInt()
                                val payload = IMAExternalAdLoadedPayload(containerId = containerId,
                                    creativeId = creativeId,
                                    skipOffset = it.skipTimeOffset,
                                    adSystem = "",
                                    advertisingId = "",
                                    duration = it.duration,
                                    viewportWidth = contentPlayerWidth,
                                    viewportHeight = contentPlayerHeight)
                                publishEvent(eventType = type, payload = payload)
                            }

                            Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA AD LOADED for $containerId")
                        }

                        // An ad start is reported as IMPRESSION with the ad duration. pauseContent
                        // then makes the ad view visible.
                        AdEvent.AdEventType.STARTED -> {
                            val ad = event.ad
                            ad?.let {
                                val type = IMAExternalAdEventType.IMPRESSION
                                val payload = IMAExternalAdImpressionPayload(containerId = containerId, duration = it.duration)
                                publishEvent(eventType = type, payload = payload)
                                pauseContent()
                                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA IMPRESSION for $containerId")
                            }
                        }

                        AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                            val type = IMAExternalAdEventType.AD_ERROR
                            // A fetch failure publishes AD_ERROR with a fixed code and, unlike the
                            // two error listeners, leaves content paused.
                            val payload = IMAExternalAdErrorPayload(containerId = containerId, errorCode = 301)
                            publishEvent(eventType = type, payload = payload)
                            Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA POSTBID AdsManager Ad Fetch error for $containerId")
                        }
                        else -> {}
                    }
                }
            }
    }

    // Private methods

    private fun pauseContent() {
        // The flag is set before the parent check, so it becomes true even when the parent is not
        // a ViewGroup and no view or delegate update happens.
        isAdDisplayed = true
        val adUIContainer: ViewGroup = imaPlayerContainer.parent as? ViewGroup ?: return
        adUIContainer.visibility = View.VISIBLE
        delegate.get()?.imaPlayerControllerOnImaAdImpression(adUIContainer = adUIContainer, containerId = containerId)
    }

    private fun publishEvent(eventType: IMAExternalAdEventType, payload: IMAExternalPayload) {
        // Any exception from encoding or from the delegate call is swallowed, so a failed publish
        // never interrupts the IMA listener that triggered it.
        try {
            val payloadJson: String = Json.encodeToString(payload)
            delegate.get()?.imaPlayerControllerPublishEvent(eventType = eventType.value, payload = payloadJson)
        } catch (_: Exception) {}
    }

    private fun resumeContent() {
        isAdDisplayed = false
        val adUIContainer: ViewGroup = imaPlayerContainer.parent as? ViewGroup ?: return
        adUIContainer.visibility = View.GONE
        delegate.get()?.imaPlayerControllerOnImaAdStopped(adUIContainer = adUIContainer, containerId = containerId)
    }

    /**
     * These four types are published elsewhere with richer payloads. AD_ERROR comes from the error
     * paths, LOADED and IMPRESSION come from the second event pass, and VOLUME_CHANGE comes from
     * SET_AD_VOLUME.
     */
    private fun shouldPublishEventWithGenericPayload(eventType: IMAExternalAdEventType): Boolean {
        return eventType != IMAExternalAdEventType.AD_ERROR &&
                eventType != IMAExternalAdEventType.LOADED &&
                eventType != IMAExternalAdEventType.IMPRESSION &&
                eventType != IMAExternalAdEventType.VOLUME_CHANGE
    }

    // Internal methods

    internal fun clearResources(isCalledFromStopPlayer: Boolean) {
        // The container is cleared first, then the manager is destroyed and the loader released,
        // and both are set to null so later commands do nothing.
        imaPlayerContainer.clearResources()

        adsManager?.destroy()
        adsManager = null

        adsLoader?.release()
        adsLoader = null

        // When the parent is not a ViewGroup the method returns here, and the delegate is not
        // notified even for a non-stop-player call.
        val parent: ViewGroup = imaPlayerContainer.parent as? ViewGroup ?: return
        parent.removeFromSuperview()

        // The delegate is notified only for teardowns that did not come from stopping the player,
        // such as DESTROY_AD.
        if (!isCalledFromStopPlayer)
            delegate.get()?.imaPlayerControllerOnImaClearResources(containerId = containerId)
    }

    internal fun didEnterBackground() {
        // Pairs with willEnterForeground, which restores the position saved here.
        imaPlayerContainer.savePosition()
    }

    internal fun handleEvent(event: IMAPlayerAdEvent) {
        when (event.type) {
            IMAPlayerAdEventType.INIT_AD -> {
                // The payload is only type-checked; none of its fields are used. A mismatched
                // payload type skips initialisation.
                val payload: IMAExternalInitAdPayload = event.payload as? IMAExternalInitAdPayload ?: return

                val adsRenderingSettings: AdsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings()
                // Preloading is turned off before the manager is initialised. With a null manager
                // the init call does nothing.
                adsRenderingSettings.setEnablePreloading(false)
                adsManager?.init(adsRenderingSettings)

                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA INIT AD for $containerId")
                return
            }

            IMAPlayerAdEventType.REQUEST_AD -> {
                val payload: IMAExternalRequestAdPayload =  event.payload as? IMAExternalRequestAdPayload ?: return
                // The request goes to the delegate with the id and URL from the payload, not this
                // controller's containerId, so the delegate decides which controller loads it.
                delegate.get()?.imaPlayerControllerRequestAd(containerId = payload.id, adUrl = payload.url)
            }

            IMAPlayerAdEventType.START_AD -> {
                // Auto-play of ad breaks is turned off in requestAdsWithTag, so playback begins
                // only with this explicit start.
                adsManager?.start()
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA START AD for $containerId")
                return
            }

            IMAPlayerAdEventType.STOP_AD -> {
                // STOP is published to the consumer only. The manager and view visibility are left
                // unchanged.
                val type = IMAExternalAdEventType.STOP
                val payload = IMAExternalGenericPayload(containerId = containerId)
                publishEvent(eventType = type, payload = payload)
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA AD STOPPED FOR $containerId")
            }

            IMAPlayerAdEventType.RESIZE_AD -> {
                val payload: IMAExternalResizeAdPayload = event.payload as? IMAExternalResizeAdPayload ?: return

                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA AD RESIZED FOR $containerId")
                return
            }

            IMAPlayerAdEventType.PAUSE_AD -> {
                adsManager?.pause()
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA AD PAUSED FOR $containerId")
                return
            }

            IMAPlayerAdEventType.RESUME_AD -> {
                adsManager?.resume()
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA AD RESUMED FOR $containerId")
                return
            }

            IMAPlayerAdEventType.EXPAND_AD -> {
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA AD EXPANDED FOR $containerId")
                return
            }

            IMAPlayerAdEventType.COLLAPSE_AD -> {
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA AD COLLAPSED FOR $containerId")
                return
            }

            IMAPlayerAdEventType.SKIP_AD -> {
                adsManager?.skip()
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA AD SKIPPED FOR $containerId")
                return
            }

            IMAPlayerAdEventType.SET_AD_VOLUME -> {
                // The volume is applied to the container's player. It is then echoed back as
                // VOLUME_CHANGE under this controller's containerId, whatever id the incoming
                // payload held.
                val payload: IMAExternalSetAdVolumePayload = event.payload as? IMAExternalSetAdVolumePayload ?: return
                imaPlayerContainer.setVolume(payload.volume)
                publishEvent(eventType = IMAExternalAdEventType.VOLUME_CHANGE, payload = IMAExternalSetAdVolumePayload(containerId = containerId, volume = payload.volume))
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA SET AD VOLUME FOR $containerId")
                return
            }

            IMAPlayerAdEventType.DESTROY_AD -> {
                // Passes false so the delegate receives imaPlayerControllerOnImaClearResources
                // after the teardown.
                clearResources(isCalledFromStopPlayer = false)
                Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA DESTROY AD FOR $containerId")
                return
            }
        }
    }

    // IMAPlayerContainerDelegate methods

    override var imaPlayerContainerIsAdDisplayed: Boolean
        get() = isAdDisplayed
        set(value) {
            // Writes the same field that pauseContent and resumeContent update, so either side can
            // change the shared state.
            isAdDisplayed = value
        }

    // Internal methods

    internal fun requestAdsWithTag(adTagURL: String) {
        // The previous manager is destroyed before the new request, but the field keeps pointing
        // to it until the loaded listener replaces it.
        adsManager?.destroy()

        // Create an ad request with our ad tag.
        val request: AdsRequest = ImaSdkFactory.getInstance().createAdsRequest()
        request.setAdTagUrl(adTagURL)
        // Auto-play is disabled on the loader settings for each request, so loaded ads wait for
        // START_AD. With a null loader nothing is requested.
        adsLoader?.settings?.setAutoPlayAdBreaks(false)
        adsLoader?.requestAds(request)
        Logger.log(logLevel = LogLevel.ERROR, tag = TAG, message = "IMA AD REQUEST for $containerId")
    }

    internal fun willEnterForeground() {
        // Restores the playback position saved by didEnterBackground.
        imaPlayerContainer.restorePosition()
    }
}
