/*
 * Renders a byline text frame that can carry an underline sized to the widest rendered line of
 * text. Factory turns "byline" params into a frame. ViewHolderFactory inflates the holder for this
 * frame's view type. On bind, the holder sets or clears the text and then removes any old
 * underline. It then draws the new underline as a bottom compound drawable. Because the underline
 * depends on text layout metrics, drawing is deferred until the TextView has been laid out.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.BylineFrameParams
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class BylineFrame(
    context: Context,
    params: BylineFrameParams
) : Frame<BylineFrameParams>(context, params) {

    override fun getViewType(): String {
        return VIEW_TYPE_BYLINE
    }

    /**
     * Applies the frame's text styles to the byline text before it is bound.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.byline, textStyles)
    }

    open class Factory : FrameFactory<BylineFrameParams> {

        override fun typeKey(): String {
            return "byline"
        }

        override fun make(
            context: Context,
            params: BylineFrameParams
        ): BylineFrame {
            return BylineFrame(context, params)
        }

        override fun paramClass(): Class<BylineFrameParams> {
            return BylineFrameParams::class.java
        }
    }

    open class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<BylineFrame>(itemView) {

        /**
         * The byline layout must contain a TextView with id byline_text_view.
         */
        protected open val bylineTextView: TextView = itemView.findViewById(R.id.byline_text_view)

        override val viewToAccessibilityMap: Map<String, (accessibilityItem: AccessibilityItem) -> Unit> =
            super.viewToAccessibilityMap + mapOf("byline" to assignAccessibility(bylineTextView))

        override fun bind(frame: BylineFrame) {
            super.bind(frame)

            // A null byline clears the text, so a recycled holder never keeps the previous frame's
            // byline.
            frame.params.byline?.let {
                bindTextView(bylineTextView, it)
            } ?: run { bylineTextView.text = null }

            // Clearing the compound drawables first stops a recycled view from keeping an old
            // underline when the new params have no decoration.
            bylineTextView.setCompoundDrawablesRelative(null, null, null, null)

            frame.params.underlineDecoration?.let { decoration ->
                if (ViewCompat.isLaidOut(bylineTextView) && !bylineTextView.isLayoutRequested) {
                    applyDecoration(decoration)
                }
                else {
                    // If the view has not been laid out yet, defer the underline
                    // calculation until after layout is complete.
                    bylineTextView.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first so the underline is computed
                                // once, for the first layout after bind.
                                v.removeOnLayoutChangeListener(this)
                                applyDecoration(decoration)
                            }
                        }
                    )
                }
            }
        }

        protected open fun applyDecoration(decoration: BylineFrameParams.UnderlineDecoration) {
            val layout = bylineTextView.layout
            val lineCount = layout.lineCount
            // A layout with no lines has nothing to measure, so no underline is drawn.
            if (lineCount <= 0) {
                return
            }

            // Get metrics from the available lines (such as left edges and widths)
            // so we can find the maximum horizontal bounds where the text is rendered.
            var startEdge = Int.MAX_VALUE
            var widestLineWidth = Int.MIN_VALUE
            for (line in 0 until lineCount) {
                startEdge = min(startEdge, layout.getLineLeft(line).roundToInt())
                widestLineWidth = max(widestLineWidth, layout.getLineWidth(line).roundToInt())
            }

            val width = layout.width
            val underlineRect = Rect(
                (width - widestLineWidth) / -2 + startEdge,
                0,
                (width - widestLineWidth) / -2 + startEdge + widestLineWidth,
                decoration.thickness
            )

            // White is used when no colour can be resolved from the decoration's colour or colour
            // id.
            val color = colorStyleHelper.obtainColor(
                decoration.color,
                decoration.colorID,
                colorStyles
            ) ?: Color.WHITE

            val underlineDrawable = ColorDrawable(color)
            underlineDrawable.bounds = underlineRect

            // The relative setter uses the bounds already set on the drawable, so the underline
            // keeps exactly the computed width and the decoration's thickness as its height.
            bylineTextView.setCompoundDrawablesRelative(null, null, null, underlineDrawable)
        }
    }

    companion object {
        /**
         * getViewType and ViewHolderFactory.getViewTypes share this key, which links the frame to
         * this holder type.
         */
        private const val VIEW_TYPE_BYLINE = "BylineFrame.VIEW_TYPE_BYLINE"
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            return ViewHolder(
                inflater.inflate(
                    R.layout.byline_frame,
                    parent,
                    false
                )
            )
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_BYLINE)
        }
    }
}
