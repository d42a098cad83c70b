/*
 * Implements the authentication section of the public API by forwarding SSO start, SSO completion,
 * login-status and logout requests to the SDK manager. Each method passes a lambda that turns the
 * manager's UseCaseResponse into a call on the caller's callback. Success data is cast to the
 * expected type, and failures go through toSpotException. Each method sends its own analytics
 * event after the manager call returns, so the event does not depend on the outcome.
 */
package landaZo.core.api.impl.authentication

import landaZo.common.api.authentication.OWAuthentication
import landaZo.common.api.authentication.OWSsoAuthenticator
import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.callbacks.SpotVoidCallback
import landaZo.common.api.model.StartSSOResponse
import landaZo.common.api.model.UserStatus
import landaZo.common.internal.model.UserStatusResponse
import landaZo.core.LandaZoSdkManager
import landaZo.core.api.extras.toSpotException
import landaZo.core.data.remote.analytics.sendEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.domain.usecase.UseCaseResponse

internal class OWAuthenticationImpl : OWAuthentication {

    /**
     * Both members return fixed values, so guests are never prompted to log in and no SSO renew
     * authenticator is offered.
     */
    override val shouldDisplayLoginPromptForGuests: Boolean = false
    override fun getRenewSSOAuthentication(): OWSsoAuthenticator? = null

    override fun startSSO(callback: SpotCallback<String?>) {
        // Success data must be a StartSSOResponse, or the cast throws inside the callback. The
        // caller gets its code A.
        LandaZoSdkManager.getInstance().startSSO("") { response ->
            when (response) {
                is UseCaseResponse.Success<*> -> {
                    callback.onSuccess((response.data as StartSSOResponse).codeA)
                }

                is UseCaseResponse.Failure -> {
                    callback.onFailure(response.exception.toSpotException())
                }
            }
        }

        sendEvent(AnalyticEventType.CALL_API_START_SSO)
    }

    override fun completeSSO(codeB: String, callback: SpotCallback<String>) {
        LandaZoSdkManager.getInstance().completeSSO(codeB = codeB) { response ->
            when (response) {
                is UseCaseResponse.Success<*> -> {
                    // Success data must be a String here, or the cast throws inside the callback.
                    callback.onSuccess(response.data as String)
                }

                is UseCaseResponse.Failure -> {
                    callback.onFailure(response.exception.toSpotException())
                }
            }
        }

        sendEvent(AnalyticEventType.CALL_API_COMPLETE_SSO)
    }

    override fun getUserLoginStatus(callback: SpotCallback<UserStatus>) {
        LandaZoSdkManager.getInstance().userStatus { response ->
            when (response) {
                is UseCaseResponse.Success<*> -> {
                    // The callback receives only the userStatus field of the response.
                    callback.onSuccess((response.data as UserStatusResponse).userStatus)
                }

                is UseCaseResponse.Failure -> {
                    callback.onFailure(response.exception.toSpotException())
                }
            }
        }

        sendEvent(AnalyticEventType.CALL_API_GET_USER_LOGIN_STATUS)
    }

    override fun logout(callback: SpotVoidCallback) {
        LandaZoSdkManager.getInstance().logout { response ->
            when (response) {
                is UseCaseResponse.Success<*> -> {
                    // Any success data is ignored, and the caller learns only that logout
                    // succeeded.
                    callback.onSuccess()
                }

                is UseCaseResponse.Failure -> {
                    callback.onFailure(response.exception.toSpotException())
                }
            }
        }

        sendEvent(AnalyticEventType.CALL_API_LOGOUT)
    }
}
