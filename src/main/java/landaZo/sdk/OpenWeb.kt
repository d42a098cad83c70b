package landaZo.sdk

import landaZo.common.api.OWManager
import landaZo.core.api.impl.OWManagerImpl

/**
 * The entry object the host app calls: spot id, authentication, UI views and flows,
 * customizations and analytics, all through [manager].
 */
object OpenWeb {
    val manager: OWManager
        get() = OWManagerImpl.getInstance()
}
