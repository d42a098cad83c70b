/*
 * Bundles the customization sections, creating the comment actions, font family, sorting, theme
 * enforcement and theme implementations once per instance. Only the custom UI delegate is stored
 * outside this object, in the SDK manager instance.
 */
package landaZo.core.api.impl.ui.cusomizations

import landaZo.common.api.model.customizations.OWCommentActionsCustomizations
import landaZo.common.api.model.customizations.OWFontGroupFamily
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customizations.OWCustomizations
import landaZo.common.api.ui.customizations.OWSortingCustomizations
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.common.api.ui.customui.CustomUIDelegate
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.analytics.sendEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventType

class OWCustomizationsImpl : OWCustomizations {

    override val commentActions: OWCommentActionsCustomizations = OWCommentActionsCustomizationsImpl()

    override val fontFamily: OWFontGroupFamily = OWFontGroupFamilyImpl()

    override val sorting: OWSortingCustomizations = OWSortingCustomizationsImpl()

    override val themeEnforcement: OWThemeStyleEnforcement = OWThemeStyleEnforcementImpl()

    override val customizedTheme: OWTheme = OWThemeImpl()

    /**
     * The delegate is handed to LandaZoSdkManager.getInstance() before the event is sent, so if
     * that call throws, no event is reported. The event carries no parameters.
     */
    override fun setCustomUIDelegate(customUIDelegate: CustomUIDelegate) {
        LandaZoSdkManager.getInstance().setCustomUIDelegate(customUIDelegate)

        sendEvent(AnalyticEventType.CONFIGURE_CUSTOM_UI_DELEGATE)
    }
}
