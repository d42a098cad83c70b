/*
 * Groups the UI API into authentication, customizations, flows and views, each created once when
 * an OWUIImpl is constructed. These sub-objects belong to one instance, so settings held in one
 * OWUIImpl's customizations are not seen through another instance.
 */
package landaZo.core.api.impl.ui

import landaZo.common.api.ui.OWUI
import landaZo.common.api.ui.authentication.OWUIAuthentication
import landaZo.common.api.ui.customizations.OWCustomizations
import landaZo.common.api.ui.flows.OWUIFlows
import landaZo.common.api.ui.views.OWUIViews
import landaZo.core.api.impl.ui.authentication.OWUIAuthenticationImpl
import landaZo.core.api.impl.ui.cusomizations.OWCustomizationsImpl
import landaZo.core.api.impl.ui.flows.OWUIFlowsImpl
import landaZo.core.api.impl.ui.views.OWUIViewsImpl

class OWUIImpl : OWUI {
    override val authentication: OWUIAuthentication = OWUIAuthenticationImpl()

    override val customizations: OWCustomizations = OWCustomizationsImpl()

    override val flows: OWUIFlows = OWUIFlowsImpl()

    override val views: OWUIViews = OWUIViewsImpl()
}
