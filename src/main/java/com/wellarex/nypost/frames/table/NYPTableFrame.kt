/*
 * Renders a table of text rows inside a horizontally scrollable container. The Factory builds the
 * frame for the "table" type key, and the frame applies its text styles to every cell.
 * ViewHolderFactory builds a fixed view tree that ends in a TableLayout. ViewHolder.bind then
 * fills that TableLayout with one TableRow per row, treating row 0 as a header. clear() removes
 * the rows again so that a recycled holder starts empty before its next bind.
 */
package com.wellarex.nypost.frames.table

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.wellarex.nypost.frames.params.NYPTableParams
import com.wellarex.nypost.frames.params.NYPTableParams.VerticalAlignment
import com.news.screens.util.extensions.dpToPx

class NYPTableFrame(
    context: Context,
    params: NYPTableParams
) : Frame<NYPTableParams>(context, params) {
    override fun getViewType() = VIEW_TYPE_NYP_TABLE_FRAME

    /**
     * Rows whose data is null are skipped, and the cells of the remaining rows are flattened into
     * one list so that each Text gets the frame's styles.
     */
    override fun setFrameTextStyle() {
        params.rows.asSequence()
            .mapNotNull { it.data }
            .flatten()
            .toList()
            .forEach { applyTextStylesToText(it, textStyles) }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_NYP_TABLE_FRAME)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            // Builds the tree outer FrameLayout, then HorizontalScrollView, then wrapper
            // FrameLayout, then TableLayout. The scroll view lets a table whose column widths add
            // up to more than the screen scroll sideways.
            return FrameLayout(parent.context).let {
                it.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                HorizontalScrollView(it.context).apply {
                    id = HORIZONTAL_SCROLL_VIEW_LAYOUT_ID
                    layoutParams =
                        RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    isHorizontalScrollBarEnabled = false
                    addView(
                        FrameLayout(parent.context).also { wrapper ->
                            // These layout params are set on the scroll view, not on the wrapper
                            layoutParams =
                                FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                            wrapper.addView(
                                TableLayout(parent.context).apply {
                                    layoutParams =
                                        FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                                    id = TABLE_LAYOUT_ID
                                }
                            )
                        }
                    )
                    it.addView(this)
                }
                ViewHolder(it)
            }
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NYPTableFrame>(itemView) {
        /**
         * The lookup uses the generated ID assigned to the TableLayout in makeViewHolder.
         */
        private val tableLayout = itemView.findViewById<TableLayout>(TABLE_LAYOUT_ID)

        /**
         * These values are read from the bound frame on each access, so a recycled holder uses
         * the current frame's border width, alignments and color.
         */
        private val borderWidth
            get() = itemView.context.dpToPx(frame?.params?.borderWidth?.toFloat() ?: 1f)

        /**
         * Dividers are fully transparent, so they only open gaps. Inside a row, which lays out
         * horizontally, the gap between cells is as wide as intrinsicWidth, so it is borderWidth
         * pixels.
         */
        private val rowDivider
            get() = ShapeDrawable().apply {
                intrinsicWidth = borderWidth
                intrinsicHeight = 1
                alpha = 0
            }
        /**
         * TableLayout stacks rows vertically, so the gap between rows is as tall as
         * intrinsicHeight, which is borderWidth pixels.
         */
        private val tableDivider
            get() = ShapeDrawable().apply {
                intrinsicWidth = 1
                intrinsicHeight = borderWidth
                alpha = 0
            }
        /**
         * One instance is shared by every row this holder creates.
         */
        private val rowLayoutParams by lazy {
            TableLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        /**
         * Shared by all non-header cell wrappers. Its width is MATCH_PARENT because body cells put
         * the column width on the TextView instead.
         */
        private val rowTextViewWrapperLayoutParams = TableRow.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        private val cellVerticalAlignment
            get() = frame?.params?.cellVerticalAlignment ?: DEFAULT_VERTICAL_ALIGNMENT

        private val headerVerticalAlignment
            get() = frame?.params?.headerVerticalAlignment ?: DEFAULT_COLUMN_HEADER_VERTICAL_ALIGNMENT
        /**
         * The string must be in a form Color.parseColor accepts.
         */
        private val borderColor
            get() = ColorDrawable(Color.parseColor(frame?.params?.borderColor ?: "#b7b7b7"))

        private val context get() = itemView.context
        private val rows get() = frame?.params?.rows ?: emptyList()

        /**
         * Makes every cell non-selectable before the base binding runs.
         */
        override fun bindTextView(textView: TextView, text: Text) {
            text.selectable = false
            super.bindTextView(textView, text)
        }

        /**
         * generateRows only appends rows, so this relies on clear() having emptied the table. The
         * background shows through the transparent divider gaps and through the borderWidth
         * padding on all four edges.
         */
        override fun bind(frame: NYPTableFrame) {
            super.bind(frame)
            val tableParams = frame.params
            tableLayout.apply {
                setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
                applyTableMargins(tableParams)
                generateRows()
                background = borderColor
                applyDivider(tableDivider)
            }
        }

        /**
         * Margins change only when the layout params support margins and insets are present. Each
         * inset is converted from dp to pixels.
         */
        private fun TableLayout.applyTableMargins(tableParams: NYPTableParams) = apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                tableParams.insets?.let { insets ->
                    layoutParams.setMargins(
                        context.dpToPx(insets.leftMargin.toFloat()),
                        context.dpToPx(insets.topMargin.toFloat()),
                        context.dpToPx(insets.rightMargin.toFloat()),
                        context.dpToPx(insets.bottomMargin.toFloat())
                    )
                }
            }
        }

        /**
         * Takes a column index. If the frame is unbound or gives no value, the width falls back to
         * 50dp, which is 100px at density 2.
         */
        private fun getRowWidth(columnIndex: Int): Int =
            context.dpToPx(
                frame?.params?.getRowWidth(columnIndex)?.toFloat() ?: 50f
            )

        /**
         * Row 0 is the header. For a column width of 100dp at density 2, a header cell's wrapper
         * is 200px wide and its TextView fills it. A body cell's wrapper is MATCH_PARENT and its
         * TextView is 200px wide.
         */
        private fun generateRows() {
            rows.mapIndexed { rowIndex, rowData ->
                TableRow(context).apply {
                    layoutParams = rowLayoutParams
                    rowData.data?.mapIndexed { columnIndex, text ->
                        (
                                if (rowIndex == 0)
                                    Triple(
                                        TableRow.LayoutParams(
                                            getRowWidth(columnIndex),
                                            MATCH_PARENT
                                        ),
                                        MATCH_PARENT,
                                        headerVerticalAlignment
                                    )
                                else
                                    Triple(
                                        rowTextViewWrapperLayoutParams,
                                        getRowWidth(columnIndex),
                                        cellVerticalAlignment
                                    )
                                ).let { (wrapperViewLayoutParams, width, verticalAlignment) ->
                                FrameLayout(context).apply {
                                    layoutParams = wrapperViewLayoutParams
                                    addView(createTextView(text, width, verticalAlignment))
                                }
                            }
                    }?.forEach(::addView)
                    // The divider is set after the cells are added, and it only appears between
                    // them.
                    applyDivider(rowDivider)
                }
            }.forEach(tableLayout::addView)
        }

        /**
         * SHOW_DIVIDER_MIDDLE draws gaps only between children, never before the first or after
         * the last. The outer border comes from the table's padding.
         */
        private fun LinearLayout.applyDivider(divider: Drawable) {
            dividerDrawable = divider
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }

        private fun createTextView(
            text: Text,
            width: Int,
            verticalAlignment: VerticalAlignment
        ): TextView = TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(width, MATCH_PARENT)
            applyVerticalAlignment(verticalAlignment)
            bindTextView(this, text)
        }

        /**
         * CENTER also centers the text horizontally, whereas TOP and BOTTOM set only the vertical
         * gravity.
         */
        private fun TextView.applyVerticalAlignment(verticalAlignment: VerticalAlignment) = apply {
            gravity = when (verticalAlignment) {
                VerticalAlignment.TOP -> Gravity.TOP
                VerticalAlignment.BOTTOM -> Gravity.BOTTOM
                VerticalAlignment.CENTER -> Gravity.CENTER
            }
        }

        /**
         * Without removeAllViews, the next bind would append its rows after the previous frame's
         * rows.
         */
        override fun clear() {
            super.clear()
            tableLayout.removeAllViews()
        }
    }

    /**
     * The view IDs are generated once per process and shared by all holders, so each holder's
     * findViewById matches the views built in makeViewHolder.
     */
    companion object {
        const val VIEW_TYPE_NYP_TABLE_FRAME = "NYPTableFrame.VIEW_TYPE_NYP_TABLE_FRAME"
        private val TABLE_LAYOUT_ID = View.generateViewId()
        private val HORIZONTAL_SCROLL_VIEW_LAYOUT_ID = View.generateViewId()
        private val DEFAULT_VERTICAL_ALIGNMENT = VerticalAlignment.CENTER
        private val DEFAULT_COLUMN_HEADER_VERTICAL_ALIGNMENT = VerticalAlignment.BOTTOM
    }

    /**
     * Maps the "table" type key to NYPTableParams and creates an NYPTableFrame from those params.
     */
    class Factory : FrameFactory<NYPTableParams> {
        override fun typeKey(): String = "table"

        override fun paramClass() = NYPTableParams::class.java

        override fun make(context: Context, params: NYPTableParams): Frame<NYPTableParams> =
            NYPTableFrame(context, params)
    }
}
