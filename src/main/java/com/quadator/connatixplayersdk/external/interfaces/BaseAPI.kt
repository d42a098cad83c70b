/*
 * Declares the contract every player shares, as calls that return nothing: lifecycle calls take no
 * callbacks, commands take an optional onException, and queries hand their value to an onResult
 * callback instead of returning it.
 */
package com.quadator.connatixplayersdk.external.interfaces

import android.view.View
import android.webkit.WebView
import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.models.ConnectionType
import com.quadator.connatixplayersdk.external.models.LineItemMetadata
import com.quadator.connatixplayersdk.external.models.ObstructionPurpose
import com.quadator.connatixplayersdk.external.models.SessionDataConfig
import com.quadator.connatixplayersdk.external.models.VideoQuality

/**
 * What every player offers: its lifecycle, playback, volume and quality, advertising and viewability.
 * A command's onException hears of the player script's failure; results arrive on onResult.
 */
interface BaseAPI {
    /**
     * The WebView holding the player script that the commands below are sent to.
     */
    val playerWebView: WebView
    var bundleId: String?
    var shouldLog: Boolean

    fun start()
    fun stop()
    fun prepareForOnPause()
    fun prepareForOnResume()

    /**
     * Both parameters default to null; with onException left null, a failed command reaches no
     * caller code.
     */
    fun play(shouldTrackEvent: Boolean? = null, onException: ((BaseAPIException) -> Unit)? = null)
    fun pause(shouldTrackEvent: Boolean? = null, onException: ((BaseAPIException) -> Unit)? = null)
    fun setVolume(volume: Float, shouldTrackEvent: Boolean? = null, onException: ((BaseAPIException) -> Unit)? = null)
    /**
     * The volume comes only through onResult as a Float, so a caller reading it must continue
     * inside that callback.
     */
    fun getVolume(onResult: (Float) -> Unit, onException: ((BaseAPIException) -> Unit)? = null)
    fun setQuality(videoQuality: VideoQuality, onException: ((BaseAPIException) -> Unit)? = null)
    fun getQuality(onResult: (VideoQuality) -> Unit, onException: ((BaseAPIException) -> Unit)? = null)
    fun isViewable(onResult: (Boolean) -> Unit, onException: ((BaseAPIException) -> Unit)? = null)

    fun disableAdvertising(onException: ((BaseAPIException) -> Unit)? = null)
    fun enableAdvertising(onException: ((BaseAPIException) -> Unit)? = null)
    fun setMacros(macros: Map<String, String>, onException: ((BaseAPIException) -> Unit)? = null)
    /**
     * The value comes back as Any, so the caller has to check its type before using it.
     */
    fun getMacroValue(macro: String, onResult: (Any) -> Unit, onException: ((BaseAPIException) -> Unit)? = null)
    fun setPreRollBreak(seconds: Int, onException: ((BaseAPIException) -> Unit)? = null)
    fun setPostRollBreak(seconds: Int, onException: ((BaseAPIException) -> Unit)? = null)
    fun setLineItemMetadata(metadata: LineItemMetadata, onException: ((BaseAPIException) -> Unit)? = null)
    fun getSessionDataConfig(onResult: (SessionDataConfig) -> Unit, onException: ((BaseAPIException) -> Unit)? = null)

    /**
     * detailedReason has no default, so a caller passes it explicitly, null included; purpose is
     * one of the four ObstructionPurpose constants.
     */
    fun addFriendlyObstruction(view: View, purpose: ObstructionPurpose, detailedReason: String?, onException: ((BaseAPIException) -> Unit)? = null)
    fun removeFriendlyObstruction(view: View, onException: ((BaseAPIException) -> Unit)? = null)

    fun updateConnectionType(connectionType: ConnectionType, onException: ((BaseAPIException) -> Unit)? = null)
    /**
     * The connection type arrives on onResult and is the counterpart of updateConnectionType.
     */
    fun getConnectionType(onResult: (ConnectionType) -> Unit, onException: ((BaseAPIException) -> Unit)? = null)
}
