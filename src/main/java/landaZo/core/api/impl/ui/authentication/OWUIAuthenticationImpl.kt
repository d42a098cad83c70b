package landaZo.core.api.impl.ui.authentication

import landaZo.common.api.ui.authentication.LoginDelegate
import landaZo.common.api.ui.authentication.OWUIAuthentication
import landaZo.core.LandaZoSdkManager

/**
 * Keeps the host's login delegate in the SDK manager, which starts it when a login is required.
 */
internal class OWUIAuthenticationImpl : OWUIAuthentication {
    private var delegate: LoginDelegate? = null

    override fun getLoginDelegate(): LoginDelegate? = delegate

    override fun setLoginDelegate(loginDelegate: LoginDelegate?) {
        delegate = loginDelegate
        LandaZoSdkManager.getInstance().setLoginDelegate(loginDelegate)
    }
}
