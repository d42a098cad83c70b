/*
 * RecyclerView adapter that draws drawer rows from ViewType items and diffs each submitted list
 * through ItemCallback. View type 4 inflates a separator; types 0 to 3 inflate the same
 * menu_element layout and differ only in arrow visibility, padding and text size, which are set
 * once when the holder is created. Each bound row stores its current MenuElementUi in the view
 * tags, and the click listeners attached at creation read those tags at click time, so they report
 * the item last bound to the row. Partial binds driven by Bundle payloads refresh only the
 * expanded and selected states.
 */
package com.wellarex.nypost.utils

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.golmobile.nypost.R
import com.news.screens.ui.misc.AsyncTextView
import com.wellarex.nypost.utils.typeface.TypefaceUtil

class NavigationAdapter(
    private val typefaceUtil: TypefaceUtil,
    private val listener: Listener,
    private val menuIdsNewChipDisplay: List<String>
) : ListAdapter<ViewType, RecyclerView.ViewHolder>(ItemCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The row click listener reads this tag, so it must be refreshed on every bind because
        // holders are reused.
        holder.itemView.tag = item
        when (item.viewType) {
            // Menu element view types; 4 is the separator
            0, 1, 2, 3 -> {
                // Types 0 to 3 are created by createItemViewHolder, so these casts hold for them;
                // separator rows get nothing bound.
                val vh = holder as VH
                val element = item as MenuElementUi
                vh.view.isSelected = element.selected
                // The arrow's click listener reads its own tag, so it is set alongside the row
                // tag.
                vh.expandableArrow.tag = item
                vh.expandableArrow.isChecked = element.expanded
                vh.menuName.text = element.name
                typefaceUtil.applyTypefaceToTextView(vh.menuName, element.fontName)
                // The chip view is optional in the layout; when present it shows only for ids
                // listed in menuIdsNewChipDisplay.
                vh.chipNewTv?.visibility = when(menuIdsNewChipDisplay.contains(element.id)) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4 -> createSeparatorViewHolder(parent)
            else -> createItemViewHolder(parent, viewType)
        }
    }

    /**
     * The item's own viewType picks both the holder kind and its styling in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * A partial bind reads every payload Bundle and updates just the keys they contain. An
     * empty payload list falls back to a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // The casts here mean that only menu rows, not separators, may receive a payload.
            val item = getItem(position) as MenuElementUi
            holder.itemView.tag = item
            (holder as VH).expandableArrow.tag = item
            val bundles = payloads.map { it as Bundle }
            // Each flag is applied when any payload Bundle carries its key, whatever the key's
            // value.
            if (bundles.any { it.containsKey("expanded") }) holder.expandableArrow.isChecked = item.expanded
            if (bundles.any { it.containsKey("selected") }) {
                holder.view.isSelected = item.selected
            }
        }
    }

    /**
     * Styling depends only on viewType and is fixed at creation; onBindViewHolder changes only
     * content and state.
     */
    private fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.menu_element, parent, false)
        return VH(layoutInflater, listener)
                .apply {
                    when (viewType) {
                        0 -> {
                            expandableArrow.visibility = View.VISIBLE
                        }
                        1 -> expandableArrow.visibility = View.GONE
                        2  -> {
                            // Indents child rows by 40 raw pixels, not density-independent units.
                            menuName.setPadding(40, 0, 0, 0)
                            // getDimension already returns pixels, so the size is set with
                            // COMPLEX_UNIT_PX to avoid scaling it twice.
                            menuName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getMenuChildTextSize(parent.context))
                            expandableArrow.visibility = View.GONE
                        }
                        3 -> {
                            menuName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getMenuLocalTextSize(parent.context))
                            menuName.letterSpacing = 0.0f
                            expandableArrow.visibility = View.GONE
                        }
                    }
                    // Both listeners cast the tag set in onBindViewHolder, so they work only on
                    // rows that have been bound.
                    expandableArrow.setOnClickListener { listener.onExpandedItem(it.tag as MenuElementUi) }
                    view.setOnClickListener { listener.onClickedItem(it.tag as MenuElementUi) }
                }
    }
    private fun getMenuChildTextSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.menu_child_element_text_size)
    }

    private fun getMenuLocalTextSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.menu_local_element_text_size)
    }

    private fun createSeparatorViewHolder(parent: ViewGroup): SeparatorVH {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.menu_separator, parent, false)
        return SeparatorVH(layoutInflater)
    }

    /**
     * Holds the menu_element views; chipNewTv is nullable because the layout may not contain
     * chip_new_tv.
     */
    class VH(val view: View, val listener: Listener) : RecyclerView.ViewHolder(view){
        val menuName: AsyncTextView = view.findViewById(R.id.menu_name)
        val expandableArrow: CheckBox = view.findViewById(R.id.expandable_arrow)
        val chipNewTv: TextView? = view.findViewById(R.id.chip_new_tv)
    }

    class SeparatorVH(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Receives arrow toggles and row taps with the MenuElementUi bound to the tapped row.
     */
    interface Listener {
        fun onExpandedItem(element: MenuElementUi)
        fun onClickedItem(element: MenuElementUi)
    }
}
