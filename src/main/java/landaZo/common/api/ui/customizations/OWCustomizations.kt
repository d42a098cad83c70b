/*
 * Gathers the UI settings a host can read, grouped into separate customization objects, and takes
 * a delegate for custom UI through its only method.
 */
package landaZo.common.api.ui.customizations

import landaZo.common.api.model.customizations.OWCommentActionsCustomizations
import landaZo.common.api.model.customizations.OWFontGroupFamily
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customui.CustomUIDelegate

interface OWCustomizations {
    val themeEnforcement: OWThemeStyleEnforcement
    val sorting: OWSortingCustomizations
    val customizedTheme: OWTheme
    val commentActions: OWCommentActionsCustomizations
    val fontFamily: OWFontGroupFamily

    fun setCustomUIDelegate(customUIDelegate: CustomUIDelegate)
}
