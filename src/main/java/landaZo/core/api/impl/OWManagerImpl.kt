/*
 * Serves as one shared instance that exposes the UI, authentication, analytics and helper sections
 * of the public API. Setting a non-null spotId starts SDK initialization with that id.
 */
package landaZo.core.api.impl

import landaZo.common.api.OWManager
import landaZo.core.LandaZoSdkManager
import landaZo.core.api.impl.analytics.OWAnalyticsImpl
import landaZo.core.api.impl.authentication.OWAuthenticationImpl
import landaZo.core.api.impl.helpers.OWHelpersImpl
import landaZo.core.api.impl.ui.OWUIImpl

internal class OWManagerImpl : OWManager {

    companion object {
        private val instance = OWManagerImpl()
        fun getInstance(): OWManagerImpl = instance
    }

    override var spotId: String? = null
        set(value) {
            field = value
            // Assigning null stores it but starts nothing. Every non-null assignment calls initSDK
            // again, even for the same id.
            if (value != null) {
                LandaZoSdkManager.getInstance().initSDK(value)
            }
        }
    override val ui: OWUIImpl = OWUIImpl()
    override val authentication: OWAuthenticationImpl = OWAuthenticationImpl()
    override val analytics: OWAnalyticsImpl = OWAnalyticsImpl()
    override val helpers: OWHelpersImpl = OWHelpersImpl()
}
