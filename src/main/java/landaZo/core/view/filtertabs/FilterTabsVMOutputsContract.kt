/*
 * State the view observes: the tab list, including loading placeholders, plus the current
 * selection and an optional brand color.
 */
package landaZo.core.view.filtertabs

import kotlinx.coroutines.flow.StateFlow
import landaZo.core.domain.appenum.Tab

internal interface FilterTabsVMOutputsContract {
    val filterTabsListState: StateFlow<List<Tab>>

    val selectedFilterTabState: StateFlow<Tab.ConversationFilter>

    val brandColorState: StateFlow<Int?>
}
