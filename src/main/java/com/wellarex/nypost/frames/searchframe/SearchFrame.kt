/*
 * A screen frame that holds a search box. The Factory builds a SearchFrame from SearchFrameParams
 * under the "search" type key, and the ViewHolderFactory inflates the layout for the one view type
 * the frame reports. On bind, the holder fills the box with the params query, may raise the
 * keyboard, cancels any running search and installs the editor listener. When the keyboard's
 * search action fires with non-blank text, the holder sends a SearchEvent on the frame's event
 * bus, shows the progress bar and passes the query to the injected SearchManager. Its listener
 * hides the bar and shows a snackbar on error.
 */
package com.wellarex.nypost.frames.searchframe

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import br.com.golmobile.nypost.R
import com.google.android.material.snackbar.Snackbar
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.styles.UiModeHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.SearchEvent
import com.wellarex.nypost.frames.params.SearchFrameParams
import com.wellarex.nypost.ui.search.OnSearchListener
import com.wellarex.nypost.ui.search.SearchManager
import com.wellarex.nypost.utils.isConnected
import com.wellarex.nypost.utils.setColorFilter
import javax.inject.Inject

class SearchFrame(context: Context, params: SearchFrameParams) : Frame<SearchFrameParams>(context, params) {

    /**
     * This key must match the one in ViewHolderFactory.getViewTypes, since it is what links this
     * frame to its holder.
     */
    override fun getViewType() = VIEW_TYPE_SEARCH
    override fun setFrameTextStyle() {}

    class Factory : FrameFactory<SearchFrameParams> {

        override fun make(context: Context, params: SearchFrameParams): Frame<SearchFrameParams> = SearchFrame(context, params)

        override fun typeKey(): String = "search"

        override fun paramClass(): Class<SearchFrameParams> = SearchFrameParams::class.java
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view = inflater.inflate(R.layout.frame_search, parent, false)
            return ViewHolder(view)
        }

        /**
         * There is only one view type, so makeViewHolder ignores viewTypeId.
         */
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_SEARCH)
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<SearchFrame>(itemView) {

        private val progressBar: ProgressBar
        private val search: EditText
        private val searchMagnifier: ImageView
        /**
         * The searchManager and uiModeHelper getters read through this object, so they rely on the
         * inject call in init having filled its lateinit fields.
         */
        private val injected = Injected()
        private val inputFilter: SearchInputFilter = SearchInputFilter()

        private val searchManager: SearchManager
            get() = injected.searchManager

        private val uiModeHelper: UiModeHelper
            get() = injected.uiModeHelper

        init {
            progressBar = itemView.findViewById(R.id.progress_bar)
            // Assigning filters replaces the whole array, so any filters the layout set on this
            // EditText are dropped in favour of SearchInputFilter alone.
            val filters = arrayOf<InputFilter>(this.inputFilter)
            search = itemView.findViewById<EditText>(R.id.search).apply {
                this.filters = filters
            }
            searchMagnifier = itemView.findViewById(R.id.search_mag_icon)

            // The cast fails with ClassCastException if the application is not an NYPostApp.
            val app = itemView.context.applicationContext as NYPostApp
            val component = app.nypnkComponent()
            component.inject(injected)
        }

        override fun bind(frame: SearchFrame) {
            super.bind(frame)
            // setText runs through the input filter, so special characters in a stored query show
            // up as spaces.
            search.setText(frame.params.query)
            // The keyboard decision reads hasPerformedSearch before cancelSearch is called below.
            showKeyboard()
            searchManager.cancelSearch()
            setupSearch()
            searchMagnifier.setColorFilter(uiModeHelper, R.color.search_mag_tint_color, R.color.search_mag_tint_color_dark)
        }

        private fun showKeyboard() {
            // The keyboard is only raised while no search has been performed yet.
            if (!searchManager.hasPerformedSearch) {
                search.requestFocus()
                // The soft input is shown 300 ms after focus is requested, through a delayed post
                // on the view's queue.
                search.postDelayed({
                    val imm = itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(search, 0)
                }, 300)
            }
        }

        private fun setupSearch() {
            // Each bind sets a new listener, which replaces the previous one.
            search.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = search.text.toString()
                    if (text.isNotEmpty()) {
                        // Only search when the text is not blank, but send it as typed
                        val query = text.trim()
                        if (query.isNotEmpty()) {
                            searchManager.cancelSearch()
                            performSearch(text)
                        }
                    }
                }
                // Returning false does not consume the action, so the EditText's default handling
                // still runs.
                return@setOnEditorActionListener false
            }
        }

        private fun performSearch(query: String) {
            // If no frame is bound, the event is skipped but the search still runs.
            frame?.eventBus?.send(SearchEvent(query))
            progressBar.visibility = View.VISIBLE
            searchManager.performSearch(query, object: OnSearchListener {
                override fun onSuccess() {
                    progressBar.visibility = View.GONE
                }

                override fun onError() {
                    progressBar.visibility = View.GONE
                    val context = itemView.context
                    // The message is chosen by connectivity at the moment the error arrives.
                    val msgResId = if (context.isConnected()) R.string.search_error else R.string.offline_error
                    val message = context.getText(msgResId)
                    Snackbar.make(itemView, message, Snackbar.LENGTH_LONG).show()
                }
            })
        }
    }

    class Injected {
        @Inject lateinit var searchManager: SearchManager
        @Inject lateinit var uiModeHelper: UiModeHelper
    }

    companion object {

        private const val VIEW_TYPE_SEARCH = "SearchFrame.VIEW_TYPE_SEARCH"
    }
}
