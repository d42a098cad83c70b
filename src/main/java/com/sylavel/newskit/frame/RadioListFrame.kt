/*
 * Shows a frame's items as a single-choice list of checkable rows and remembers the chosen row in
 * shared preferences. The frame supplies params and text styles, and ViewHolderFactory inflates
 * the list container. On bind, ViewHolder builds one ItemViewHolder per item and sends clicks to
 * onItemSelected, which updates every row's checked state and stores the index. On unbind, item
 * views are detached and their holders are pooled for the next bind. The stored index is keyed by
 * the params id, so frames with the same id share one selection.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.frames.bind
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.RadioListFrameParams
import com.sylavel.newskit.data.api.model.RadioListFrameParams.RadioListItem
import java.util.LinkedList
import javax.inject.Inject

open class RadioListFrame(context: Context, params: RadioListFrameParams) :
        Frame<RadioListFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE_RADIO_LIST

    /**
     * Only item titles are styled, each with the frame's text styles.
     */
    override fun setFrameTextStyle() {
        params.items.forEach {
            applyTextStylesToText(it.title, textStyles)
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        @LayoutRes
        open fun layoutId() = R.layout.radio_list_frame

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val itemView = inflater.inflate(layoutId(), parent, false)
            return ViewHolder(itemView)
        }

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_RADIO_LIST)
    }

    /**
     * Plain holder that the application's component fills, so ViewHolder can reach the injected
     * SharedPreferences.
     */
    class RadioListInjected() {
        @Inject
        lateinit var sharedPreferences: SharedPreferences
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<RadioListFrame>(itemView) {

        /**
         * Injection runs once, when the ViewHolder is constructed, and the cast throws if the
         * application context is not a NewsKitApplication.
         */
        private val injected = run {
            val application = itemView.context.applicationContext as NewsKitApplication
            val injected = RadioListInjected()
            application.newsKitComponent.inject(injected)
            injected
        }
        protected val sharedPreferences get() = injected.sharedPreferences

        protected open val radioList: LinearLayout? = itemView.findViewById(R.id.radioList)
        /**
         * One drawable per ViewHolder, which setupDivider tints in place.
         */
        protected open val dividerDrawable = ResourcesCompat.getDrawable(itemView.resources, R.drawable.divider_radio_list, null)!!

        /**
         * Pairs each bound item with its row in list order, so a pair's index is the item's
         * position. The array is empty while unbound.
         */
        protected var boundViewHolders: Array<Pair<RadioListItem, ItemViewHolder>> = emptyArray()

        private val viewHoldersPool = LinkedList<ItemViewHolder>()

        /**
         * Reads fall back to params.defaultSelectedIndex when nothing is stored, and to 0 when no
         * frame is bound. A negative write removes the entry, and writes are dropped when
         * keySelectedPosition returns null. apply updates memory at once, so the next read sees
         * the value. Example: with id "news", setting 2 stores 2 under
         * "RadioListFrame.SELECTED.news".
         */
        protected open var selectedPosition: Int
            get() = frame?.let {
                val key = it.keySelectedPosition()
                sharedPreferences.getInt(key, it.params.defaultSelectedIndex)
            } ?: 0
            set(value) {
                frame?.keySelectedPosition()?.let {
                    val editor = sharedPreferences.edit()
                    if (value < 0) {
                        editor.remove(it)
                    } else {
                        editor.putInt(it, value)
                    }
                    editor.apply()
                }
            }

        override fun bind(frame: RadioListFrame) {
            super.bind(frame)

            val params = frame.params

            // Rows are added in item order, and each row compares its index with the stored one.
            // Only the row at that index starts checked, and none is checked if the index is out
            // of range.
            boundViewHolders = params.items.mapIndexed { index, item ->
                val itemViewHolder = getItemViewHolder()
                itemViewHolder.bindItem(item)
                itemViewHolder.setSelected(selectedPosition == index)
                // The listener captures the item, not its index; onItemSelected looks the index up
                // again by identity.
                itemViewHolder.itemView.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View?) {
                        onItemSelected(item)
                    }
                })
                addItemView(itemViewHolder)
                item to itemViewHolder
            }.toTypedArray()

            setupDivider(params)
        }

        /**
         * Only the first item whose divider colour resolves tints the divider, and later items'
         * colours are ignored. If no colour resolves, the divider is set to null.
         */
        protected open fun setupDivider(params: RadioListFrameParams) {
            val radioList = radioList ?: return
            val dividerColors = params.items.mapNotNull {
                colorStyleHelper.obtainColor(it.dividerColor, it.dividerColorID, colorStyles)
            }
            val dividerDrawable = dividerColors.firstOrNull()?.let {
                DrawableCompat.setTint(dividerDrawable, it)
                dividerDrawable
            }
            radioList.dividerDrawable = dividerDrawable
        }

        protected open fun getItemViewHolder(): ItemViewHolder {
            // Reuses holders released by unbind before inflating new ones. The pool is used
            // last-in, first-out. A pooled holder may come from a frame with other colour styles,
            // so it takes the current frame's.
            return viewHoldersPool.poll()?.also { it.colorStyles = colorStyles }
                    ?: ItemViewHolder(this, makeItemView(), colorStyleHelper, colorStyles)
        }

        /**
         * The parent is passed only for layout params, without attaching; addItemView attaches the
         * view. A subclass whose layout has no radioList view must override this, or binding
         * throws.
         */
        protected open fun makeItemView(): View {
            return radioList?.let {
                LayoutInflater.from(itemView.context).inflate(R.layout.radio_list_item, it, false)
            } ?: throw IllegalStateException("You must override this method for custom radioList view")
        }

        protected open fun addItemView(itemViewHolder: ItemViewHolder) {
            radioList?.addView(itemViewHolder.itemView)
        }

        protected open fun removeItemView(itemViewHolder: ItemViewHolder) {
            radioList?.removeView(itemViewHolder.itemView)
        }

        /**
         * Detaches every row and returns its holder to the pool, so the next bind can skip
         * inflating.
         */
        override fun unbind() {
            super.unbind()
            boundViewHolders.forEach {
                removeItemView(it.second)
                viewHoldersPool.push(it.second)
            }
            boundViewHolders = emptyArray()
        }

        override fun bindTextView(textView: TextView, text: Text) {
            super.bindTextView(textView, text)
        }

        /**
         * Matching is by reference, so an equal but distinct item object is not found and nothing
         * changes. Checked states update before the index is stored.
         */
        open fun onItemSelected(selectedItem: RadioListItem) {
            boundViewHolders.indexOfFirst { it.first === selectedItem }
                    .let { if (it >= 0) it else null }
                    ?.let {
                        updateSelection(it)
                        selectedPosition = it
                    }
        }

        /**
         * Identity-based variant; unlike onItemSelected, it does not store the selection.
         */
        protected fun updateSelection(selectedItem: RadioListItem) {
            boundViewHolders.forEach {
                it.second.setSelected(it.first === selectedItem)
            }
        }

        /**
         * Checks only the row at selectedIndex, so a negative or too large index unchecks every
         * row.
         */
        protected fun updateSelection(selectedIndex: Int) {
            boundViewHolders.forEachIndexed { index, item ->
                item.second.setSelected(index == selectedIndex)
            }
        }
    }

    /* Note:
     * This class holds a reference to the parent view holder;
     * any clean ups needed e.g. removing references from list
     * should be done in unbind
     */
    open class ItemViewHolder(
            protected val parentViewHolder: ViewHolder,
            val itemView: View,
            val colorStyleHelper: ColorStyleHelper,
            var colorStyles: Map<String, ColorStyle>) {

        /**
         * May be null if the row layout lacks this id, and then bindItem and setSelected leave the
         * text untouched.
         */
        protected val tvItem = itemView.findViewById<TextView>(R.id.radioListItem)

        protected val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
        protected var defaultCheckDrawable = ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_check, null)!!

        /**
         * Passed to the item's accessibility config in bindItem; only "title" is mapped, to the
         * text view.
         */
        open val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> = mapOf(
                "title" to assignAccessibility(tvItem)
        )

        /**
         * Text binding goes through the parent holder, so the frame's text handling applies. The
         * background is set only when a colour resolves, so a reused row otherwise keeps its
         * earlier background.
         */
        fun bindItem(item: RadioListItem) {
            tvItem?.let {
                parentViewHolder.bindTextView(it, item.title)
                colorStyleHelper.obtainColor(item.backgroundColor, item.backgroundColorID, colorStyles)
                        ?.let { backColor -> it.setBackgroundColor(backColor) }

                // Only a CheckedTextView gets the indicator; any other TextView shows the text
                // alone.
                if (tvItem is CheckedTextView) {
                    tvItem.checkMarkDrawable = makeCheckMarkDrawable(item.radioIndicatorImage?.url,
                            colorStyleHelper.obtainColor(item.radioIndicatorColor, item.radioIndicatorColorID, colorStyles))
                }
            }

            item.accessibilityConfig?.let { it.bind(viewToAccessibilityMap) }
        }

        /**
         * Returns a setter that copies the description to the view and makes it focusable; with a
         * null view it does nothing.
         */
        open fun assignAccessibility(view: View?): (AccessibilityItem) -> Unit {
            return { item ->
                view?.contentDescription = item.description
                view?.isFocusable = true
            }
        }

        /**
         * Starts from ic_check and swaps in the image at imageUrl when the frame has an image
         * loader and the synchronous load returns a drawable. It then tints a copy if a tint
         * resolves.
         */
        protected fun makeCheckMarkDrawable(imageUrl: String?, @ColorInt tint: Int?): Drawable {
            var checkMarkDrawable: Drawable = defaultCheckDrawable
            imageUrl?.let {
                (parentViewHolder.frame as? RadioListFrame)?.imageLoader?.let {
                    it.loadDrawableSync(itemView.context, imageUrl)?.let { loaded -> checkMarkDrawable = loaded }
                }
            }
            tint?.let { color ->
                val tintedDrawable = DrawableCompat.wrap(
                        checkMarkDrawable.constantState?.newDrawable(itemView.resources)?.mutate() ?: checkMarkDrawable.mutate())
                DrawableCompat.setTint(tintedDrawable, color)
                checkMarkDrawable = tintedDrawable
            }

            // The empty state set matches every state, so it must be added after state_checked.
            // Unchecked rows show a transparent indicator.
            return StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), checkMarkDrawable)
                addState(intArrayOf(), transparentDrawable)
            }
        }

        /**
         * bind calls this after bindItem, so it clears the focusable flag that an accessibility
         * config set on the title.
         */
        fun setSelected(selected: Boolean) {
            (this.tvItem as? Checkable)?.isChecked = selected
            this.tvItem?.isFocusable = false
        }
    }

    /**
     * Builds RadioListFrame instances for params under the type key "listRadioFrame".
     */
    open class Factory : FrameFactory<RadioListFrameParams> {

        override fun make(context: Context,
                          params: RadioListFrameParams): RadioListFrame {
            return RadioListFrame(context, params)
        }

        override fun typeKey(): String = "listRadioFrame"

        override fun paramClass(): Class<RadioListFrameParams> = RadioListFrameParams::class.java

    }

    /**
     * Returns null when params has no id, and then the selection is not written. Example: id
     * "sport" gives "RadioListFrame.SELECTED.sport".
     */
    open fun keySelectedPosition(): String? {
        return params.id?.let { "$PREF_SELECTED.$it" }
    }

    companion object {
        const val VIEW_TYPE_RADIO_LIST: String = "RadioListFrame.VIEW_TYPE_RADIO_LIST"
        const val PREF_SELECTED = "RadioListFrame.SELECTED"
    }
}
