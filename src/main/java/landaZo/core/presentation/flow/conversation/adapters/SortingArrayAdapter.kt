/*
 * Backs the conversation sort spinner with one SortByItem per option, in the order of the options
 * list. Each label comes from sortOptionText when it has an entry for the option, else from a
 * localized string resource. getView draws the closed spinner in the secondary text colour, unless
 * the spinner's selected view already has a colour. getDropDownView draws the open list in the
 * tertiary colour and makes the row at selectedPosition bold. A host callback may restyle each row
 * last.
 */
package landaZo.core.presentation.flow.conversation.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.IdRes
import landaZo.common.api.OWManager
import landaZo.common.api.model.CustomizableViewType
import landaZo.core.R
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.presentation.flow.conversation.SortByItem
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme

internal class SortingArrayAdapter(
    context: Context,
    private val owInflater: LayoutInflater,
    private val owManager: OWManager,
    private val options: List<OWConversationSortOption>,
    resource: Int,
    @IdRes private val textViewResourceId: Int,
    private val sortOptionText: Map<*, String>,
    private val customViewCallback: ((view: TextView, customizableViewType: CustomizableViewType) -> Unit)?
) : ArrayAdapter<SortByItem>(
    context,
    resource,
    textViewResourceId,
    createSortByItems(context, options, sortOptionText)
) {
    /**
     * Read once at construction and used to pick the themed colours in both views.
     */
    private val isDarkMode = owManager.getTheme().isDarkModeEnabled(context)

    /**
     * Set by the caller; while it stays -1 no dropdown row is bold.
     */
    var selectedPosition = -1
    /**
     * Positions match because the items are built from options in the same order; an absent option
     * gives -1.
     */
    fun indexOf(option: OWConversationSortOption) = options.indexOf(option)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView
            ?: owInflater.inflate(R.layout.landazo_core_spinner_sort_item, parent, false)
        val item = getItem(position)
        // A resource id of 0 means the whole inflated layout is the TextView.
        val textView = if (textViewResourceId == 0) view as TextView else view.findViewById<TextView>(textViewResourceId)
        textView.text = item?.toString()
        if (position == selectedPosition) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        } else {
            // Resetting to normal is needed because a recycled convertView may still be bold from
            // the selected row.
            textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
        }
        val theme = owManager.getCustomizedTheme()
        theme.tertiaryTextColor?.getColor(isDarkMode)?.let { color -> textView.setTextColor(color) }
        // Runs after the theme colour, so the host's customisation wins.
        customViewCallback?.invoke(textView, CustomizableViewType.CONVERSATION_SORT_DROPDOWN_ITEM_VIEW)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: owInflater.inflate(R.layout.landazo_core_spinner_sort, parent, false)
        val item = getItem(position)
        val textView =
            if (textViewResourceId == 0) view as TextView else view.findViewById<TextView>(textViewResourceId)
        textView.text = item?.toString()
        // Null when the parent is not an AdapterView or nothing is selected yet; only then does
        // the themed colour stay.
        val currentTextColor: Int? = (parent as? AdapterView<*>)?.selectedView?.run {
            if (textViewResourceId == 0) return@run this as? TextView
            return@run findViewById<TextView>(textViewResourceId)
        }?.currentTextColor
        val theme = owManager.getCustomizedTheme()
        theme.secondaryTextColor?.getColor(isDarkMode)?.let { color ->
            textView.setTextColor(color)
        }
        // The text colour of the currently selected view takes precedence over the themed colour
        if (currentTextColor != null) textView.setTextColor(currentTextColor)
        return view
    }

    companion object {
        private fun createSortByItems(
            context: Context,
            options: List<OWConversationSortOption>,
            sortOptionText: Map<*, String>
        ) = options.map {
            // The locale-aware context makes default labels follow the app's chosen locale rather
            // than only the device's.
            val localeContext = LocaleManager.createConfigurationContext(context)
            val defaultText = localeContext.getString(OWConversationSortOption.getResId(it))
            // The custom text map is looked up by the converted sort option; for example, an
            // option with no entry falls back to its resource string.
            SortByItem(it, sortOptionText[with(OWConversationSortOption) { it.toOWSortOption() }] ?: defaultText)
        }
    }
}
