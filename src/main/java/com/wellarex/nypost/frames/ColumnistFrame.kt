/*
 * Shows a columnist header with a name, an avatar and a divider, in one of two layouts.
 * getViewType picks the franchise banner when params.style is "franchise", and ViewHolderFactory
 * inflates the matching layout for that view type. The init block injects the UI-mode helper from
 * the application component. bind later uses that helper to choose the light or dark divider
 * color.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.golmobile.nypost.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.ColumnistFrameParams
import com.wellarex.nypost.utils.styles.NypUiModeHelper
import javax.inject.Inject

class ColumnistFrame(
    context: Context,
    params: ColumnistFrameParams,
) : Frame<ColumnistFrameParams>(context, params) {
    /**
     * Set by the injection in init, before any bind reads it.
     */
    @Inject
    lateinit var nypUiModeHelper: NypUiModeHelper

    init {
        // Requires the application context to be NYPostApp; any other type throws
        // ClassCastException.
        val nypPostApp = context.applicationContext as NYPostApp
        nypPostApp.nypnkComponent().inject(this)
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.columnistName, textStyles)
    }

    override fun getViewType(): String {
        // Example: style "franchise" gives FRANCHISE_BANNER; any other value, null included, gives
        // VIEW_TYPE_COLUMNIST.
        return if (params.style == "franchise") FRANCHISE_BANNER else VIEW_TYPE_COLUMNIST
    }

    class Factory : FrameFactory<ColumnistFrameParams> {
        override fun make(
            context: Context,
            params: ColumnistFrameParams,
        ): ColumnistFrame {
            return ColumnistFrame(context, params)
        }

        override fun typeKey(): String {
            return FRAME_NAME
        }

        override fun paramClass(): Class<out ColumnistFrameParams> {
            return ColumnistFrameParams::class.java
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ColumnistFrame>(itemView) {

        /**
         * findViewById returns null when an id is absent from the inflated layout; bind skips any
         * such view.
         */
        private val columnistNameTv: TextView? = itemView.findViewById(R.id.columnist_name)
        private val columnistAvatarIv: ImageView? = itemView.findViewById(R.id.columnist_image)
        private val dividerView: View? = itemView.findViewById(R.id.gray_view_divider)

        override fun bind(frame: ColumnistFrame) {
            super.bind(frame)
            val params = frame.params

            params.columnistName?.let { columnistName ->
                if (columnistNameTv != null) {
                    bindTextView(
                        columnistNameTv,
                        columnistName,
                    )
                    columnistNameTv.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            params.columnistAvatar?.let {
                if (columnistAvatarIv != null) {
                    addImageRequest(
                        frame.imageLoader.loadInto(
                            it,
                            columnistAvatarIv,
                        ),
                    )
                }
            }

            // In dark mode dividerColorDark is used, otherwise dividerColor; if the chosen value
            // is null, the divider keeps its current color.
            val dividerColorStyle = if (frame.nypUiModeHelper.isDarkModeOn()) params.dividerColorDark else params.dividerColor
            dividerColorStyle?.let {
                // Example: "#333333" parses to that color, while a malformed string such as
                // "gray-ish" makes parseColor throw and falls back to columnist_gray_divider.
                val color = runCatching { Color.parseColor(it) }.getOrElse { ContextCompat.getColor(itemView.context, R.color.columnist_gray_divider) }
                dividerView?.setBackgroundColor(color)
            }
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String,
        ): ViewHolder {
            // Example: FRANCHISE_BANNER inflates columnist_frame_franchise_layout;
            // VIEW_TYPE_COLUMNIST inflates columnist_frame_layout.
            val layout = if (viewTypeId == FRANCHISE_BANNER) {
                R.layout.columnist_frame_franchise_layout
            } else {
                R.layout.columnist_frame_layout
            }
            return ViewHolder(
                inflater.inflate(
                    layout,
                    parent,
                    false,
                ),
            )
        }

        override fun getViewTypes(): Array<String> {
            // Lists both view types so that every value getViewType can return has a holder.
            return VIEW_TYPES
        }
    }

    companion object {
        const val FRAME_NAME = "columnistHeader"
        const val VIEW_TYPE_COLUMNIST = "ColumnistFrame.VIEW_TYPE_COLUMNIST"
        const val FRANCHISE_BANNER = "ColumnistFrame.FRANCHISE_BANNER"
        private val VIEW_TYPES = arrayOf(VIEW_TYPE_COLUMNIST, FRANCHISE_BANNER)
    }
}
