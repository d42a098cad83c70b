/*
 * Declares an optional starting sort option and a display text for each option.
 */
package landaZo.common.api.ui.customizations

import landaZo.common.api.model.OWSortOption

interface OWSortingCustomizations {
    val initialSortOption: OWSortOption?
    val sortOptionText: Map<OWSortOption, String>
}
