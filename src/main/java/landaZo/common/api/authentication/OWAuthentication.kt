/*
 * Declares an authentication contract in which the sign-in, completion, status and logout
 * operations report their outcomes through callbacks, while the authenticator getter and the
 * guest-prompt flag are read synchronously.
 */
package landaZo.common.api.authentication

import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.callbacks.SpotVoidCallback
import landaZo.common.api.model.StartSSOResponse
import landaZo.common.api.model.UserStatus

interface OWAuthentication {
    /**
     * The callback's result type is nullable, so a handler must cope with a null string.
     */
    fun startSSO(callback: SpotCallback<String?>)

    fun completeSSO(
        codeB: String,
        callback: SpotCallback<String>
    )

    fun getUserLoginStatus(callback: SpotCallback<UserStatus>)

    fun logout(callback: SpotVoidCallback)

    /**
     * Nullable, so callers must handle an implementation that supplies no authenticator.
     */
    fun getRenewSSOAuthentication(): OWSsoAuthenticator?

    val shouldDisplayLoginPromptForGuests: Boolean
}
