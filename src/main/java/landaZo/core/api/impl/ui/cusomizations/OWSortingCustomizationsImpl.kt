/*
 * Sorting settings: there is no initial sort option, and callers fill an empty mutable map with
 * per-option labels without any event being sent.
 */
package landaZo.core.api.impl.ui.cusomizations

import landaZo.common.api.model.OWSortOption
import landaZo.common.api.ui.customizations.OWSortingCustomizations

class OWSortingCustomizationsImpl : OWSortingCustomizations {
    override val initialSortOption: OWSortOption? = null

    override val sortOptionText: MutableMap<OWSortOption, String> = mutableMapOf()
}
