package landaZo.core.api.impl.ui.cusomizations

import landaZo.common.api.model.customizations.OWFontGroupFamily

/**
 * No font style until the host sets one.
 */
class OWFontGroupFamilyImpl : OWFontGroupFamily {
    override var styleResId: Int? = null
}
