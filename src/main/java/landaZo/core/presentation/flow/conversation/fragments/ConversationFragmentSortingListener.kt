/*
 * Handles selections from the sort spinner. When the chosen option differs from the last applied
 * one, it asks the view model to re-sort and resets the live indicator layout and the scroll
 * listener. It then records the option and flags that the scroll should reset after the sort.
 */
package landaZo.core.presentation.flow.conversation.fragments

import android.view.View
import android.widget.AdapterView
import landaZo.core.presentation.flow.conversation.ConversationUIEvent
import landaZo.core.presentation.flow.conversation.SortByItem
import landaZo.core.presentation.flow.conversation.adapters.SortingArrayAdapter

internal class ConversationFragmentSortingListener(
    private val fragment: ConversationFragment,
    private val adapter: SortingArrayAdapter,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Selections from a spinner backed by any other adapter are ignored.
        if (parent.adapter == adapter) {
            val item = adapter.getItem(position) as SortByItem
            // Picking the option that is already applied does nothing, so the same sort is never
            // requested twice in a row.
            if (item.option != fragment.lastAppliedSortOption) {
                fragment.viewModel.inputs.onUIEvent(
                    ConversationUIEvent.OnSortOptionChange(item.option),
                )
                fragment.liveIndicatorController?.resetLayout()
                fragment.scrollListener.reset()
                // The option is recorded only after the reset steps, so the next selection is
                // compared against it.
                fragment.lastAppliedSortOption = item.option
                fragment.resetScrollAfterSortChange = true
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) = Unit
}
