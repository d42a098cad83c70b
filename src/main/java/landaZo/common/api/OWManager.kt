package landaZo.common.api

import landaZo.common.api.analytics.OWAnalytics
import landaZo.common.api.authentication.OWAuthentication
import landaZo.common.api.helpers.OWHelpers
import landaZo.common.api.ui.OWUI

/**
 * What the host app reaches through the SDK's entry object.
 */
interface OWManager {
    var spotId: String?
    val ui: OWUI
    val authentication: OWAuthentication
    val analytics: OWAnalytics
    val helpers: OWHelpers
}
