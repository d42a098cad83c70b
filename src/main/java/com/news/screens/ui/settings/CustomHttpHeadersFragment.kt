/*
 * Shows a dialog for editing the custom HTTP headers stored in CustomHttpSettings, as rows of key,
 * value and enabled flag. The settings object is injected in onAttach, so it cannot be read before
 * that. onCreateDialog builds a RecyclerView whose adapter is seeded from the saved headers, and
 * row edits write straight into the adapter's Entry list. Releasing the back key is the only exit
 * path. It shows a toast and keeps the dialog open on duplicate keys; otherwise it replaces the
 * saved headers with the non-empty rows and dismisses.
 */
package com.news.screens.ui.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.settings.CustomHttpSettings

open class CustomHttpHeadersFragment : DialogFragment() {

    /**
     * Reading this before onAttach fails, because the lateinit field inside injected is only
     * filled there.
     */
    protected val customHttpSettings: CustomHttpSettings
        get() = injected.customHttpSettings

    private val injected = Injected()
    /**
     * Generated once per fragment instance, so applyAndDismiss can find the RecyclerView again
     * through the dialog without holding a reference to it.
     */
    private val recyclerViewId = View.generateViewId()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement HasScreenKitComponent; otherwise this cast throws
        // ClassCastException.
        val app = context.applicationContext
        (app as HasScreenKitComponent).screenKitComponent.inject(injected)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Programmatically set up the view and its contents
        val recyclerView = RecyclerView(dialog.context)
        recyclerView.id = recyclerViewId
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = createAdapter()

        dialog.setContentView(recyclerView)
        // The width fills the screen and the height wraps the list of rows.
        dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

        // Only allow exiting the dialog using the system back button, which applies the changes
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Only the release of the back key is handled and consumed, so each press saves once; the
        // key-down event and all other keys return false.
        dialog.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener when {
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                    applyAndDismiss()
                    return@setOnKeyListener true
                }
                else -> false
            }
        }

        return dialog
    }

    private fun createAdapter(): Adapter {
        val adapter = Adapter()
        // Null header values become empty strings. For example, a header X-A with a null value
        // shows an empty value field and is dropped on the next save.
        val initialEntries = customHttpSettings.headers.map { Adapter.Entry(it.key, it.value.value ?: "", it.value.enabled) }
        // With no saved headers the list starts with one blank row, so the user sees an editable
        // pair and not just the add button.
        adapter.entries.addAll(initialEntries.ifEmpty { listOf(Adapter.Entry()) })

        return adapter
    }

    private fun applyAndDismiss() {
        // If the dialog or the view cannot be found, entries is null: the settings stay unchanged,
        // but the dialog is still dismissed.
        val adapter = dialog?.findViewById<RecyclerView>(recyclerViewId)?.adapter as? Adapter
        val entries = adapter?.entries

        if (entries != null) {
            // Duplicates are checked before empty rows are filtered out, so two blank keys also
            // block saving. Keys are compared exactly, so "a" and "a " differ.
            if (hasDuplicateKeys(entries)) {
                Toast.makeText(requireContext(), "Remove entries with duplicate keys.", LENGTH_LONG).show()
                return
            }

            // Replaces the whole header map. Rows with an empty key or value are dropped, and
            // disabled rows are kept with enabled false. For example, rows (A,1,on), (B,"",on) and
            // (C,3,off) save as A and C.
            customHttpSettings.headers = entries
                // Ignore entries whose key or value is still empty
                .filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
                .map { CustomHttpSettings.Header(it.key, it.value, it.enabled) }
                .associateBy { it.key }
        }

        dismiss()
    }

    /**
     * The inline fold returns true from the whole function as soon as a key is already in the set.
     * For example, keys [a, b, a] stop at the third. Reaching the end means no repeats, and let
     * turns the set into false.
     */
    private fun hasDuplicateKeys(entries: Collection<Adapter.Entry>): Boolean =
        entries.fold(mutableSetOf<String>()) { acc, entry ->
            if (! acc.add(entry.key)) {
                return true
            }
            acc
        }.let { false }

    private class Adapter : RecyclerView.Adapter<ViewHolder>() {

        /**
         * The fields are mutable so the holder listeners can edit rows in place. The defaults give
         * a blank, enabled row.
         */
        class Entry(var key: String = "", var value: String = "", var enabled: Boolean = true)

        val entries: MutableList<Entry> = mutableListOf()

        /**
         * The position one past the last entry is the add-row footer, which matches getItemCount
         * being entries.size + 1.
         */
        override fun getItemViewType(position: Int): Int = when (position) {
            entries.size -> VIEW_TYPE_ADD
            else -> VIEW_TYPE_ENTRY
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
            VIEW_TYPE_ADD -> AddEntryViewHolder.create(parent.context, parent).apply {
                onAddClickListener = { addNewEntry() }
            }
            VIEW_TYPE_ENTRY -> EntryViewHolder.create(parent.context, parent).apply {
                // adapterPosition can be NO_POSITION (-1) while the layout is changing, and the
                // index checks skip such events.
                onKeyChangeListener = { key, i -> if (i in entries.indices) entries[i].key = key.toString() }
                onValueChangeListener = { value, i -> if (i in entries.indices) entries[i].value = value.toString() }
                onEnabledChangedListener = { enabled, i -> if (i in entries.indices) entries[i].enabled = enabled }
                // Removing the only row inserts a fresh blank one, so the list never drops to zero
                // entries beside the footer.
                onRemoveClickListener = remove@{ i ->
                    if (i !in entries.indices) return@remove
                    entries.removeAt(i)
                    notifyItemRemoved(i)
                    if (entries.isEmpty()) {
                        entries.add(Entry())
                        notifyItemInserted(0)
                    }
                }
            }
            else -> throw IllegalArgumentException("Unrecognized viewType = $viewType")
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (holder.itemViewType) {
                // The footer has nothing to bind, and entry positions are always below
                // entries.size.
                VIEW_TYPE_ENTRY -> (holder as? EntryViewHolder)?.bind(entries[position])
            }
        }

        override fun getItemCount(): Int = entries.size + 1

        private fun addNewEntry() {
            // Only allow one new empty pair at a time
            if (entries.isNotEmpty() && entries.last().key.isBlank()) {
                return
            }
            entries.add(Entry())
            // The new row takes the old size as its index, which was the footer's position, so the
            // footer shifts down by one.
            notifyItemInserted(entries.size - 1)
        }

        companion object {
            const val VIEW_TYPE_ENTRY = 0
            const val VIEW_TYPE_ADD = 1
        }
    }

    private class EntryViewHolder(itemView: View) : ViewHolder(itemView) {

        private val keyTextView: TextView = itemView.findViewById(R.id.static_header_key)
        private val valueTextView: TextView = itemView.findViewById(R.id.static_header_value)
        private val enabledCheckbox: CheckBox = itemView.findViewById(R.id.static_header_toggle)
        /**
         * No-op defaults let the holder fire events safely until onCreateViewHolder assigns the
         * adapter's listeners.
         */
        var onKeyChangeListener: (CharSequence, Int) -> Unit = { _, _ -> }
        var onValueChangeListener: (CharSequence, Int) -> Unit = { _, _ -> }
        var onEnabledChangedListener: (Boolean, Int) -> Unit = { _, _ -> }
        var onRemoveClickListener: (Int) -> Unit = {}

        init {
            keyTextView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // This also fires when bind sets the text, not only when the user types.
                        s?.let { onKeyChangeListener(s, adapterPosition) }
                    }
                }
            )

            valueTextView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        s?.let { onValueChangeListener(it, adapterPosition) }
                    }
                }
            )

            enabledCheckbox.setOnCheckedChangeListener { _, isChecked ->
                onEnabledChangedListener(isChecked, adapterPosition)
            }

            itemView.findViewById<View>(R.id.static_header_remove).setOnClickListener {
                onRemoveClickListener(adapterPosition)
            }
        }

        /**
         * Setting the text and the checkbox here triggers the listeners registered in init.
         */
        fun bind(entry: Adapter.Entry) {
            keyTextView.text = entry.key
            valueTextView.text = entry.value
            enabledCheckbox.isChecked = entry.enabled
        }

        companion object {
            fun create(context: Context, parent: ViewGroup) = EntryViewHolder(
                LayoutInflater.from(context).inflate(R.layout.static_headers_entry, parent, false)
            )
        }
    }

    private class AddEntryViewHolder(itemView: View) : ViewHolder(itemView) {

        var onAddClickListener: () -> Unit = {}

        init {
            itemView.findViewById<View>(R.id.static_header_add).setOnClickListener { onAddClickListener() }
        }

        companion object {
            fun create(context: Context, parent: ViewGroup) = AddEntryViewHolder(
                LayoutInflater.from(context).inflate(R.layout.static_headers_footer, parent, false)
            )
        }
    }

    /**
     * The target passed to inject in onAttach; customHttpSettings must be set there before the
     * fragment reads it.
     */
    class Injected {
        lateinit var customHttpSettings: CustomHttpSettings
    }

    /**
     * A shared base type so one Adapter can return both the entry holder and the footer holder.
     */
    private abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
