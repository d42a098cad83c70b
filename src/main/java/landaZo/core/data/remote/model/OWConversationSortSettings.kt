/*
 * Pairs a filter tab with the sort order chosen for it.
 */
package landaZo.core.data.remote.model

import landaZo.core.domain.appenum.FilterTabType

data class OWConversationSortSettings(
    val filterTabType: FilterTabType,
    val sortOption: OWConversationSortOption
)
