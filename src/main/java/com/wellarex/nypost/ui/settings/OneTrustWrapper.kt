/*
 * Wraps a headless consent SDK, which it starts on construction with a fixed CDN domain, domain id
 * and language, and also registers a listener on it. Snowplow consent is read from the SDK and
 * both stored in ConsentHelper and posted on the event bus, once at construction and again
 * whenever all SDK views are dismissed. A preference-center request made before the start succeeds
 * is queued with a weak activity reference and replayed from the success callback, while a failed
 * start drops it. UserConsentStatus keeps process-wide flags that the listener sets.
 */
package com.wellarex.nypost.ui.settings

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
import com.wellarex.nypost.ui.settings.consent.ConsentHelper
import com.wellarex.nypost.ui.settings.consent.SdkId
import timber.log.Timber
import java.lang.ref.WeakReference

class OneTrustWrapper(context: Context, private val eventBus: EventBus) {

    /**
     * Only otCallback writes this: true after a successful start and false after a failure.
     * showPreferenceCenter uses it to choose between showing now and queueing.
     */
    private var sdkStarted = false
    /**
     * The activity is held weakly, so a waiting request does not keep a finished screen in memory.
     */
    private var preferenceCenterPending = false
    private var pendingActivity: WeakReference<AppCompatActivity>? = null

    private val cdnDomain = "cdn.cookielaw.org"
    private val domainId = "YOUR_ONETRUST_DOMAIN_ID"
    private val language = "en"

    private val otCallback = object : OTCallback {
        override fun onSuccess(successResponse: OTResponse) {
            sdkStarted = true
            // A queued request is replayed only if it is still flagged and its activity has not
            // been collected; otherwise nothing is shown.
            val activity = pendingActivity?.takeIf { preferenceCenterPending }?.get()
            if (activity != null) showPreferenceCenter(activity)
        }

        override fun onFailure(errorResponse: OTResponse) {
            sdkStarted = false
            // This drops the queued activity but leaves preferenceCenterPending as it was, so a
            // later call made before a successful start queues again.
            pendingActivity?.clear()
            pendingActivity = null
            Timber.d(errorResponse.responseMessage)
        }
    }

    private val eventListener = object : OTEventListener {
        override fun onHideBanner() {}
        override fun onShowBanner(reason: OTUIDisplayReason?) {}
        override fun onHidePreferenceCenter() {}
        override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {}
        override fun onHideVendorList() {}
        override fun onShowVendorList() {}
        override fun onVendorConfirmChoices() {}

        override fun allSDKViewsDismissed(reason: String?) {
            UserConsentStatus.sdkViewsDismissed = true
            // Consent is read again once the user has closed every SDK screen, so choices made
            // there reach ConsentHelper and the event bus.
            publishSnowplowConsent(sdk)
        }

        override fun onPreferenceCenterAcceptAll() {
            UserConsentStatus.consentAccepted = true
        }
        override fun onPreferenceCenterRejectAll() {
            UserConsentStatus.consentAccepted = false
        }

        override fun onPreferenceCenterConfirmChoices() {}
        override fun onPreferenceCenterPurposeConsentChanged(
            groupId: String?,
            consent: Int
        ) {}
        override fun onPreferenceCenterPurposeLegitimateInterestChanged(
            groupId: String?,
            consent: Int
        ) {}
        override fun onBannerClickedAcceptAll() {}
        override fun onBannerClickedRejectAll() {}
        override fun onVendorListVendorConsentChanged(vendorId: String?, isConsented: Int) {}
        override fun onVendorListVendorLegitimateInterestChanged(
            vendorId: String?,
            isConsented: Int
        ) {}
    }

    /**
     * This is declared before init, which uses it during construction. eventListener reads it only
     * when a callback fires, and by then it is already set.
     */
    private val sdk = OTPublishersHeadlessSDK(context)

    init {
        sdk.startSDK(cdnDomain, domainId, language, null, otCallback)
        sdk.addEventListener(eventListener)
        OTPublishersHeadlessSDK.enableOTSDKLog(-1)
        // Publishes the consent the SDK reports at construction time, without waiting for
        // otCallback.
        publishSnowplowConsent(sdk)
    }

    private fun hasSnowplowConsent(sdk: OTPublishersHeadlessSDK): Boolean {
        val snowplowSDKId = SdkId.SNOWPLOW.sdkId

        // Only a positive status counts as consent given.
        return sdk.getConsentStatusForSDKId(snowplowSDKId) > 0
    }

    private fun publishSnowplowConsent(sdk: OTPublishersHeadlessSDK) {
        // The same boolean is stored in ConsentHelper and posted as a SnowplowConsentStatusChange.
        val snowplowStatus = hasSnowplowConsent(sdk)
        ConsentHelper.setSnowplowConsent(snowplowStatus)
        val consentChange = ChangeConsentStatus.SnowplowConsentStatusChange(snowplowStatus)
        eventBus.post(consentChange)
    }


    /**
     * Shows the UI at once if the SDK has started; otherwise it keeps only the latest activity.
     * Example: two calls before the start succeeds leave only the second activity, and onSuccess
     * shows that one.
     */
    fun showPreferenceCenter(activity: AppCompatActivity) {
        if (sdkStarted) {
            preferenceCenterPending = false
            sdk.showPreferenceCenterUI(activity)
        } else {
            pendingActivity = WeakReference(activity)
            preferenceCenterPending = true
        }
    }

    companion object {
        fun getUsPrivacyString(context: Context): String {
            // Returns an empty string when the key is missing or its stored value is null.
            return PreferenceManager.getDefaultSharedPreferences(context).getString("IABUSPrivacy_String", "").orEmpty()
        }
    }

    /**
     * Process-wide flags written by eventListener; nothing in this class resets them.
     */
    object UserConsentStatus {
        var consentAccepted = false
        var sdkViewsDismissed = false
    }
}
