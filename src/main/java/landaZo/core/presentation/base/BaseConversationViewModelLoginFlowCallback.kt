/*
 * Relays a login flow's outcome to a conversation view model: success runs the supplied
 * onAuthorized callback.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.login.LoginFlowCallback
import landaZo.core.utils.logger.OWLogger

internal class BaseConversationViewModelLoginFlowCallback(
    private val onAuthorized: () -> Unit,
    private val model: BaseConversationViewModel<*>,
) : LoginFlowCallback {
    override fun onSuccess() {
        onAuthorized()
    }

    override fun onFailure() {
        // Failure clears the model's post-login conversation refresh flag, then logs a warning.
        model.shouldUpdateConversationDataAfterLogin = false
        OWLogger.w("Failed to start login flow. Error")
    }
}
