package landaZo.core.domain.login

/**
 * Told how a login flow that the user started from a screen ended. A failure needs no handling
 * unless the screen asks for it.
 */
internal interface LoginFlowCallback {
    fun onSuccess()

    fun onFailure() {}
}
