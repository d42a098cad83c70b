/*
 * User actions the filter tabs view model handles, currently tab clicks.
 */
package landaZo.core.view.filtertabs

import landaZo.core.domain.appenum.Tab

internal sealed class FilterTabsUIEvent {
    data class OnConversationFilterTabClicked(val tab: Tab.ConversationFilter) : FilterTabsUIEvent()
}
