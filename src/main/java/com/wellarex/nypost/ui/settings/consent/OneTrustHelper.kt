/*
 * Wraps the headless consent SDK: it starts the SDK while the helper is being built, keeps the
 * SNOWPLOW consent in ConsentHelper and on the event bus, and opens the preference center once
 * startup has succeeded. Startup reports back through otCallback. A call to openPreferenceCenter
 * before that success only remembers the activity, and otCallback opens the center later. Closing
 * all SDK views pushes the SNOWPLOW status again.
 */
package com.wellarex.nypost.ui.settings.consent

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.news.screens.events.EventBus
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.wellarex.nypost.events.ChangeConsentStatus
import java.lang.ref.WeakReference
import timber.log.Timber

class OneTrustHelper(
    context: Context,
    private val eventBus: EventBus
) {

    /**
     * Shared flags written by otEventListener. consentRequested is set when all SDK views close,
     * and consentGiven follows the last accept-all or reject-all in the preference center.
     */
    object UserConsentStatus {
        var consentRequested = false
        var consentGiven = false
    }

    private var oneTrustRequested = false
    /**
     * Held weakly so that a pending request does not keep a destroyed activity alive.
     */
    private var currentActivity: WeakReference<AppCompatActivity>? = null
    private var oneTrustInitialized = false

    private val otCallback = object : OTCallback {
        // A pending request is served with the remembered activity. If that activity has been
        // collected, nothing opens and oneTrustRequested stays true.
        override fun onSuccess(successResponse: OTResponse) {
            oneTrustInitialized = true
            if (oneTrustRequested) {
                currentActivity?.get()?.let { activity -> openPreferenceCenter(activity) }
            }
        }

        override fun onFailure(errorResponse: OTResponse) {
            oneTrustInitialized = false
            currentActivity?.clear()
            currentActivity = null
            Timber.e(errorResponse.responseMessage)
        }
    }

    private val otEventListener = object : OTEventListener {
        override fun allSDKViewsDismissed(identifier: String?) {
            UserConsentStatus.consentRequested = true
            oneTrustSDK.updateSnowPlowConsent()
        }

        override fun onPreferenceCenterAcceptAll() {
            UserConsentStatus.consentGiven = true
        }

        override fun onPreferenceCenterRejectAll() {
            UserConsentStatus.consentGiven = false
        }

        override fun onHidePreferenceCenter() { }

        override fun onHideBanner() { }

        override fun onHideVendorList() { }

        override fun onBannerClickedAcceptAll() { }

        override fun onBannerClickedRejectAll() { }

        override fun onPreferenceCenterPurposeConsentChanged(groupId: String?, consent: Int) { }

        override fun onPreferenceCenterPurposeLegitimateInterestChanged(groupId: String?, consent: Int) { }

        override fun onPreferenceCenterConfirmChoices() { }

        override fun onVendorListVendorConsentChanged(vendorId: String?, isConsented: Int) { }

        override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, isConsented: Int) { }

        override fun onVendorConfirmChoices() { }

        override fun onShowBanner(reason: OTUIDisplayReason?) { }

        override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) { }

        override fun onShowVendorList() { }
    }

    private val storageLocation = "cdn.cookielaw.org"
    private val applicationId = "ONETRUST_APPLICATION_ID"
    private val languageCode = "en"

    /**
     * Declared after otCallback, otEventListener and the start parameters because properties
     * initialize in declaration order, so those values exist when startSDK runs. The final call
     * syncs the stored flag and the bus with the SDK status right away.
     */
    private val oneTrustSDK: OTPublishersHeadlessSDK = OTPublishersHeadlessSDK(context).apply {
        startSDK(storageLocation, applicationId, languageCode, null, otCallback)
        addEventListener(otEventListener)
        OTPublishersHeadlessSDK.enableOTSDKLog(-1)
        updateSnowPlowConsent()
    }

    fun getConsentStatusForSDKId(sdkId: String) =
        oneTrustSDK.getConsentStatusForSDKId(sdkId)

    /**
     * While the SDK is not ready, only the latest activity is remembered.
     */
    fun openPreferenceCenter(activity: AppCompatActivity) {
        if (oneTrustInitialized) {
            this.oneTrustRequested = false
            oneTrustSDK.showPreferenceCenterUI(activity)
        } else {
            this.currentActivity = WeakReference(activity)
            this.oneTrustRequested = true
        }
    }

    /**
     * Any status above zero counts as consent; zero and negative values turn tracking off.
     */
    private fun OTPublishersHeadlessSDK.getSnowPlowConsent() =
        this.getConsentStatusForSDKId(SdkId.SNOWPLOW.sdkId) > 0

    private fun OTPublishersHeadlessSDK.updateSnowPlowConsent() {
        val snowPlowConsent = this.getSnowPlowConsent()
        ConsentHelper.setSnowplowTrackingEnabled(snowPlowConsent)
        ChangeConsentStatus.SnowplowConsentStatusChange(snowPlowConsent).let(eventBus::send)
    }

    companion object {
        /**
         * Falls back to an empty string when the key is missing or its value is null.
         */
        fun getPrivacyString(context: Context): String {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("IABUSPrivacy_String", "") ?: ""
        }
    }
}
