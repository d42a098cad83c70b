/*
 * Groups the SDK's UI surfaces reached from the manager's ui property: authentication,
 * customizations, flows and views.
 */
package landaZo.common.api.ui

import landaZo.common.api.ui.authentication.OWUIAuthentication
import landaZo.common.api.ui.customizations.OWCustomizations
import landaZo.common.api.ui.flows.OWUIFlows
import landaZo.common.api.ui.views.OWUIViews

interface OWUI {
    val authentication: OWUIAuthentication
    val customizations: OWCustomizations
    val flows: OWUIFlows
    val views: OWUIViews
}
