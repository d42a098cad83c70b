package landaZo.core.domain.login

/**
 * The outcome of a login flow a screen started: success once the user is logged in through SSO, failure
 * otherwise.
 */
internal interface LoginFlowCallback {
    fun onSuccess()

    fun onFailure() {}
}
