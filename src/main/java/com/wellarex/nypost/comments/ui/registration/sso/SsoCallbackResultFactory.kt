/*
 * Maps the callback URI to LoginSuccess, RegisterPartial or Failure. A null URI, a missing action
 * or status, a login without status success, or an unknown action gives Failure. Example:
 * action=login&status=success&session_id=s&tracking_id=t yields LoginSuccess(t, s).
 */
package com.wellarex.nypost.comments.ui.registration.sso

import android.net.Uri

class SsoCallbackResultFactory {
    companion object {
        fun fromUri(uri : Uri?): SsoCallbackResult {
            uri ?: return Failure()
            val validUri = uri.takeIf {
                it.queryParameterNames.contains("action") && it.queryParameterNames.contains("status")
            }
            validUri ?: return Failure()
            // A login callback counts only with its success status (register reports "partial").
            if (validUri.getQueryParameter("action") == "login" && validUri.getQueryParameter("status") != "success") return Failure()

            // A register callback passes with any status value.
            val result: SsoCallbackResult = when (validUri.getQueryParameter("action")) {
                "login" -> LoginSuccess(
                    trackingId = validUri.getQueryParameter("tracking_id") ?: "",
                    sessionId = validUri.getQueryParameter("session_id") ?: ""
                )
                "register" -> RegisterPartial(
                    stateKey = validUri.getQueryParameter("state_key") ?: "",
                    identifier = validUri.getQueryParameter("identifier") ?: ""
                )
                else -> return Failure()
            }
            return result
        }
    }
}
