/*
 * Builds a franchise sports module as a VerticalContainerFrame with an optional coloured border.
 * Factory creates it from FranchiseSportsContainerFrameParams. ViewHolder first lets the parent
 * bind the children. It then sends an impression event on the frame's event bus, sets a 1dp border
 * from the params' colour id and copies the frame's margins onto the item view. All derived values
 * are read through getters from the currently bound frame, so they follow each re-bind.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import br.com.golmobile.nypost.R
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.util.extensions.dpToPx
import com.wellarex.nypost.events.FranchiseSportsImpressionEvent
import com.wellarex.nypost.frames.params.FranchiseSportsContainerFrameParams
import com.wellarex.nypost.frames.params.VerticalContainerFrameParams

/**
 * Factory passes FranchiseSportsContainerFrameParams here, so that class must extend
 * VerticalContainerFrameParams.
 */
class FranchiseSportsContainerFrame(context: Context, params: VerticalContainerFrameParams) : VerticalContainerFrame(context, params) {

    override fun getViewType() = Companion.VIEW_TYPE

    class ViewHolder(itemView: View) : VerticalContainerFrame.ViewHolder(itemView){

        /**
         * Looked up once per holder on first access and reused across binds.
         */
        private val mBorderView by lazy { itemView.findViewById<View>(R.id.border_view) }
        /**
         * Built on each access from the currently bound frame, so every bind gets its own
         * border colour.
         */
        private val borderDrawable: GradientDrawable? get() {
            val franchiseBorderHex = franchiseParams?.borderColorID
            // A null or empty id yields a null drawable, which clears any border left from a
            // previous bind.
            if (franchiseBorderHex.isNullOrEmpty()) {
                return null // Nothing to create
            }

            return GradientDrawable().apply {
                // Stroke width is 1dp converted to pixels; the colour comes from strokeColor
                // below.
                setStroke(strokeWidth, strokeColor)
            }
        }

        override fun getContainer(): LinearLayout = itemView.findViewById(R.id.vertical_container)

        override fun bind(frame: VerticalContainerFrame) {
            // super.bind runs first so that frame is set before the getters below read it.
            super.bind(frame)
            // Sent on every bind, including re-binds of a recycled holder.
            sendFranchiseImpressionEvent()
            mBorderView.background = borderDrawable

            // Set the margins to keep the parent margins
            val involvedView = itemView
            val lp = involvedView.layoutParams
            // Padding is zeroed and the frame's margins copied only when the layout params support
            // margins. For example, a frame with topMargin 16 gives the item view a top margin of
            // 16 and no padding.
            if(lp is ViewGroup.MarginLayoutParams) {
                involvedView.setPadding(0, 0, 0, 0)
                lp.topMargin = frame.topMargin
                lp.bottomMargin = frame.bottomMargin
                lp.leftMargin = frame.leftMargin
                lp.rightMargin = frame.rightMargin
            }
        }

        private fun sendFranchiseImpressionEvent() {
            (frame as VerticalContainerFrame?)?.eventBus?.send(FranchiseSportsImpressionEvent(franchiseParams?.sourceUnit
                    ?: "", (frame as VerticalContainerFrame?)?.containerInfo))
        }

        private val franchiseParams: FranchiseSportsContainerFrameParams?
            get() = (frame as VerticalContainerFrame?)?.params as FranchiseSportsContainerFrameParams?

        private val strokeWidth: Int
            get() = itemView.context.dpToPx(1)
        private val strokeColor: Int
            get() = colorStyleHelper.obtainColor(null, franchiseParams?.borderColorID, colorStyles, "#b7b7b7")
    }

    class ViewHolderFactory : FrameViewHolderFactory<FranchiseSportsContainerFrame.ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): FranchiseSportsContainerFrame.ViewHolder {
            // live_blog_layout must contain both vertical_container and border_view for the
            // lookups above.
            return ViewHolder(inflater.inflate(R.layout.live_blog_layout, parent, false))
        }
    }


    class Factory : FrameFactory<FranchiseSportsContainerFrameParams> {
        override fun make(context: Context, params: FranchiseSportsContainerFrameParams): FranchiseSportsContainerFrame {
            return FranchiseSportsContainerFrame(context, params)
        }

        override fun typeKey(): String {
            return TYPEKEY
        }

        override fun paramClass(): Class<FranchiseSportsContainerFrameParams> {
            return FranchiseSportsContainerFrameParams::class.java
        }
    }

    companion object {
        const val TYPEKEY = "franchiseSportsContainer"
        const val VIEW_TYPE = "FranchiseSportsContainerFrame.VIEW_TYPE"
    }
}
