package landaZo.common.api.authentication

import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.callbacks.SpotVoidCallback

/**
 * Four operations report through callbacks; getRenewSSOAuthentication and
 * shouldDisplayLoginPromptForGuests answer directly without one.
 */
interface OWAuthentication {
    fun startSSO(callback: SpotCallback<String?>)

    fun completeSSO(
        codeB: String,
        callback: SpotCallback<String?>
    )

    fun getUserLoginStatus(callback: SpotCallback<Boolean>)

    fun logout(callback: SpotVoidCallback)

    fun getRenewSSOAuthentication(): OWSsoAuthenticator?

    val shouldDisplayLoginPromptForGuests: Boolean
}
