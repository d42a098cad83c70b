/*
 * Backs a sort-order dropdown. Each sort option becomes a label string once, at construction,
 * using the resource from ConversationOptions when one is mapped and the option's default resource
 * otherwise. Adapter positions match sortOptions indexes, so findOptionIndex and getSortOption
 * convert between options and positions. Every dropdown row gets the options theme applied.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.utils.applyThemeToViews

class SortingArrayAdapter(
    context: Context,
    private val sortOptions: Array<OWConversationSortOption>,
    @LayoutRes layoutResId: Int,
    @IdRes textViewResourceId: Int,
    private val conversationOptions: ConversationOptions
) : ArrayAdapter<String>(
    context,
    layoutResId,
    textViewResourceId,
    sortOptions.map {
        // Пользовательская строка для варианта сортировки, если задана, иначе строка по умолчанию
        val id =
            conversationOptions
                .getSortableOptionResources()[OWConversationSortOption.getLandaZoSortOption(it)]
                ?: OWConversationSortOption.getResId(it)

        context.getString(id)
    }
) {

    // Returns -1 when the option is not in sortOptions, as Array.indexOf does.
    fun findOptionIndex(option: OWConversationSortOption): Int =
        sortOptions.indexOf(option)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        conversationOptions.theme.applyThemeToViews(view)
        return view
    }

    // A position outside sortOptions throws ArrayIndexOutOfBoundsException.
    fun getSortOption(position: Int) = sortOptions[position]
}
