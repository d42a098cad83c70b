/*
 * Wraps the OMID measurement library for a player hosted in one WebView. activate must run once
 * per process before any session. startAdSession builds a JavaScript-driven HTML session around
 * the WebView, registers it and starts it. The friendly obstruction calls and finishAdSession then
 * work on that single stored session until it is cleared. Every failure surfaces as
 * OMServiceException, which logs itself when it is constructed.
 */
package com.quadator.connatixplayersdk.internal.omsdk

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView

import com.quadator.connatixplayersdk.external.models.ObstructionPurpose
import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger
import com.iab.omid.library.connatix.Omid
import com.iab.omid.library.connatix.adsession.AdSession
import com.iab.omid.library.connatix.adsession.AdSessionConfiguration
import com.iab.omid.library.connatix.adsession.AdSessionContext
import com.iab.omid.library.connatix.adsession.CreativeType
import com.iab.omid.library.connatix.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.connatix.adsession.ImpressionType
import com.iab.omid.library.connatix.adsession.Owner
import com.iab.omid.library.connatix.adsession.Partner

class OMService(val context: Context, private val webView: WebView) {

    companion object {
        /**
         * These URLs have no scheme, so a page that loads them resolves them against its own
         * scheme.
         */
        const val JSServiceScriptURL: String = "//cds.connatix.com/p/plugins/connatix.omsdk.service-1.4.9.js"
        const val JSSessionClientScriptURL: String = "//cds.connatix.com/p/plugins/connatix.omsdk.session.client-1.4.9.js"
        const val JSValidationVerificationScriptURL: String = "//cds.connatix.com/p/plugins/connatix.omsdk.validation.verification-1.4.9.js"
    }

    /**
     * The single live session. It is null before startAdSession succeeds and again after
     * finishAdSession, and the obstruction and finish methods throw while it is null.
     */
    private var adSession: AdSession? = null

    internal val currentSession: AdSession?
        get() = adSession

    /**
     * Creative type, impression type and both event owners are all left to the JavaScript side, so
     * the native code never signals impressions or media events itself.
     */
    private fun createAdSessionConfiguration() : AdSessionConfiguration {
        return AdSessionConfiguration.createAdSessionConfiguration(
            CreativeType.DEFINED_BY_JAVASCRIPT,
            ImpressionType.DEFINED_BY_JAVASCRIPT,
            Owner.JAVASCRIPT,
            Owner.JAVASCRIPT,
            false
        )
    }

    /**
     * Binds the session to the hosted WebView, with the two trailing string arguments left empty.
     */
    private fun createAdSessionContext(partner: Partner) : AdSessionContext {
        return AdSessionContext.createHtmlAdSessionContext(
            partner,
            webView,
            "",
            ""
        )
    }

    private fun createPartner() : Partner {
        try {
            // The library may report a missing version as NameNotFoundException. That case is
            // turned into OMServiceException, so callers only deal with one exception type.
            return Partner.createPartner("Connatix", "4.4.9")
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.log(LogLevel.ERROR, "OMService", "Could not get version name")
            throw OMServiceException("Could not get version name")
        }
    }

    private fun toFriendlyObstructionPurpose(obstructionPurpose: ObstructionPurpose): FriendlyObstructionPurpose {
        // Because the when is exhaustive over the enum, adding an ObstructionPurpose constant
        // stops compilation until a mapping is added here.
        return when(obstructionPurpose) {
            ObstructionPurpose.CLOSE_AD -> FriendlyObstructionPurpose.CLOSE_AD
            ObstructionPurpose.VIDEO_CONTROLS -> FriendlyObstructionPurpose.VIDEO_CONTROLS
            ObstructionPurpose.OTHER -> FriendlyObstructionPurpose.OTHER
            ObstructionPurpose.NOT_VISIBLE -> FriendlyObstructionPurpose.NOT_VISIBLE
        }
    }

    // throws error in case of already being activated
    internal fun activate() {
        // Omid.isActive reflects library-wide state, not this instance. A second OMService calling
        // activate in the same process therefore throws too.
        if(Omid.isActive()) {
            throw OMServiceException("OM SDK is already active")
        }
        Omid.activate(context)
        Logger.log(LogLevel.DEBUG, "OMService", "Activated OM SDK")
    }

    // throws an error in case of ad session not started
    internal fun addFriendlyObstruction(view: View, purpose: ObstructionPurpose, detailedReason: String?) {
        if(adSession == null) {
            throw OMServiceException("No OMID ad session is started")
        }

        adSession?.addFriendlyObstruction(view, toFriendlyObstructionPurpose(purpose), detailedReason)
    }

    // throws an error in case of ad session not started
    internal fun finishAdSession() {
        if(adSession == null) {
            throw OMServiceException("Could not finish ad session. No OMID ad session is started")
        }

        adSession?.finish()
        // Clearing the field lets a later startAdSession create a fresh session. A repeated finish
        // hits the null check above and throws.
        adSession = null
        Logger.log(LogLevel.DEBUG, "OMService", "Finished OMID ad session")
    }

    // throws an error in case of ad session not started
    internal fun removeFriendlyObstruction(view: View) {
        if(adSession == null) {
            throw OMServiceException("No OMID ad session is started")
        }

        adSession?.removeFriendlyObstruction(view)
    }

    // throws an error in case of error during ad session creation
    internal fun startAdSession(listener: OMServiceListener) {
        // The order is partner, then context, then configuration, then creation. The WebView is
        // registered before start, and the listener is notified only once start has returned.
        try {
            val partner = createPartner()
            val adSessionContext = createAdSessionContext(partner)
            val adSessionConfiguration = createAdSessionConfiguration()

            try {
                val adSession = AdSession.createAdSession(adSessionConfiguration, adSessionContext)

                // The new session replaces any earlier one without finishing it.
                this.adSession = adSession
                this.adSession?.registerAdView(webView)

                this.adSession?.start()
                listener.onStartAdSession()
                Logger.log(LogLevel.DEBUG, "OMService", "Started OMID ad session")
            } catch (e: Exception) {
                throw OMServiceException("Could not start OMID ad session: $e")
            }
        } catch (e: Exception) {
            throw OMServiceException("Unable to instantiate ad session: $e")
        }
    }
}
