/*
 * Renders a labelled on/off switch from ToggleFrameParams. The factory builds it for the "toggle"
 * type key, and its view type routes it to holders from ViewHolderFactory, which inflates
 * toggle_frame but leaves holder creation to subclasses. On bind the holder fills the label, tints
 * the switch, sets the starting checked state and then attaches a listener that forwards changes
 * to onToggle. Unbind removes that listener.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.misc.TextView
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ToggleFrameParams

open class ToggleFrame(context: Context, params: ToggleFrameParams) : Frame<ToggleFrameParams>(context, params) {

    companion object {
        private const val VIEW_TYPE_TOGGLE = "ToggleFrame.VIEW_TYPE_TOGGLE"
    }

    open class Factory : FrameFactory<ToggleFrameParams> {

        override fun typeKey(): String = "toggle"

        override fun paramClass(): Class<ToggleFrameParams> = ToggleFrameParams::class.java

        override fun make(context: Context, params: ToggleFrameParams): Frame<*> = ToggleFrame(context, params)
    }

    override fun getViewType(): String = VIEW_TYPE_TOGGLE

    override fun setFrameTextStyle() {
        // Only the label carries text, so it is the sole target for the frame's text styles.
        applyTextStylesToText(params.label, textStyles)
    }

    abstract class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            // This single view type must equal getViewType so that frames of this class reach
            // holders from this factory.
            return arrayOf(VIEW_TYPE_TOGGLE)
        }

        abstract override fun makeViewHolder(inflater: LayoutInflater,
                                             parent: ViewGroup,
                                             viewTypeId: String): FrameViewHolderRegistry.FrameViewHolder<*>

        open fun inflateView(inflater: LayoutInflater, parent: ViewGroup): View {
            return inflater.inflate(R.layout.toggle_frame, parent, false)
        }
    }

    abstract class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ToggleFrame>(itemView) {

        /**
         * Both views are nullable, so a layout lacking either id still binds and the matching step
         * is skipped.
         */
        protected open val toggleLabel: TextView? = itemView.findViewById(R.id.label)
        protected open val toggle: SwitchCompat? = itemView.findViewById(R.id.toggle)

        /**
         * Adds label and switch entries to the inherited map, each built by assignAccessibility
         * from the possibly null view.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> = super.viewToAccessibilityMap +
                mapOf(
                        "label" to assignAccessibility(toggleLabel),
                        "toggle" to assignAccessibility(toggle)
                )

        override fun bind(frame: ToggleFrame) {
            super.bind(frame)
            frame.params.let { params ->
                toggleLabel?.let {
                    bindTextView(it, params.label)
                }

                toggle?.let { theToggle ->
                    setupSwitch(theToggle, params)
                    // The checked state is set before the new listener is attached, so restoring
                    // the starting value is never reported through onToggle as a user change.
                    theToggle.isChecked = initialState(params)
                    theToggle.setOnCheckedChangeListener { _, isChecked ->
                        onToggle(params, isChecked)
                    }
                }
            }
        }

        override fun unbind() {
            super.unbind()
            // Clearing the listener stops a recycled switch from reporting changes against the
            // params of the frame it showed before.
            toggle?.setOnCheckedChangeListener(null)
        }

        abstract fun onToggle(params: ToggleFrameParams, newValue: Boolean)

        /**
         * Defaults to the value carried in the params; subclasses may override it to choose
         * another source.
         */
        open fun initialState(params: ToggleFrameParams): Boolean = params.initialState


        open fun setupSwitch(switch: SwitchCompat, params: ToggleFrameParams) {
            val onTint = colorStyleHelper.obtainColor(params.onTintColorID, colorStyles)
            val offTint = colorStyleHelper.obtainColor(params.offTintColorID, colorStyles)

            // Each state spec is paired by index with a colour; a negative attribute matches when
            // the switch is not checked.
            var states = arrayOf<IntArray>()
            var colors = intArrayOf()

            if (onTint != null) {
                colors += onTint
                states += intArrayOf(android.R.attr.state_checked)
            }
            if (offTint != null) {
                colors += offTint
                states += intArrayOf(-android.R.attr.state_checked)
            }

            // If neither colour resolves, the switch keeps whatever tints it already had.
            if (colors.isEmpty()) return

            // Example: with both colours, states are [[checked], [-checked]] and colors are [on,
            // off], and the same list drives both thumb and track.
            val colorStateList = ColorStateList(states, colors)

            switch.thumbTintList = colorStateList
            switch.trackTintList = colorStateList
        }
    }
}
