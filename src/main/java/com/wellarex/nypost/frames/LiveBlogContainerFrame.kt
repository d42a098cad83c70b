/*
 * Wraps a vertical container in a 3dp-rounded, 1dp border whose color comes from
 * LiveBlogContainerFrameParams, and places the frame's margins on the item view. The factory
 * accepts LiveBlogContainerFrameParams and hands them to VerticalContainerFrame, whose params type
 * they fit. LiveBlogViewHolder recovers them later by a safe cast. Children are laid out by the
 * parent holder inside vertical_container, and this holder then adds the border and the margins.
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
import com.wellarex.nypost.frames.params.LiveBlogContainerFrameParams
import com.wellarex.nypost.frames.params.VerticalContainerFrameParams

open class LiveBlogContainerFrame(context: Context, params: VerticalContainerFrameParams) : VerticalContainerFrame(context, params) {
    override fun getViewType(): String {
        return VIEW_TYPE
    }

    class LiveBlogContainerFrameFactory : FrameFactory<LiveBlogContainerFrameParams> {
        override fun make(context: Context, params: LiveBlogContainerFrameParams): LiveBlogContainerFrame {
            return LiveBlogContainerFrame(context, params)
        }

        override fun typeKey(): String {
            return TYPE
        }

        override fun paramClass(): Class<*> {
            return LiveBlogContainerFrameParams::class.java
        }
    }

    class LiveBlogViewHolder(itemView: View) : VerticalContainerFrame.ViewHolder(itemView) {
        /**
         * Looked up lazily, so border_view is searched once per holder, on the first bind.
         */
        private val mBorderView: View by lazy {
            itemView.findViewById<View>(R.id.border_view)
        }

        /**
         * Built once per holder on first bind. The stroke is set again on every bind, so its
         * width and color follow the frame being bound.
         */
        private val borderDrawable: GradientDrawable by lazy {
            GradientDrawable().apply {
                cornerRadius = drawableCornerRaduis
                setStroke(strokeWidth, strokeColor)
            }
        }

        override fun getContainer(): LinearLayout {
            return itemView.findViewById(R.id.vertical_container)
        }

        /**
         * Null when no frame is bound or when its params are not LiveBlogContainerFrameParams. In
         * that case strokeColor passes a null color ID.
         */
        private val frameParams: LiveBlogContainerFrameParams?
            get() {
                return (frame as? VerticalContainerFrame)?.let { frame ->
                    frame.params.let { params ->
                        params as? LiveBlogContainerFrameParams
                    }
                }
            }

        private val drawableCornerRaduis: Float
            get() = itemView.context.dpToPx(3).toFloat()

        private val strokeColor: Int
            get() = colorStyleHelper.obtainColor(null, frameParams?.borderColorID, colorStyles, "#b7b7b7")

        private val strokeWidth: Int
            get() = itemView.context.dpToPx(1)

        override fun bind(frame: VerticalContainerFrame) {
            super.bind(frame)
            // The lazy drawable stays with the holder across binds, so the stroke must be reset
            // here or a reused holder would keep the previous frame's border color.
            borderDrawable.setStroke(strokeWidth, strokeColor)
            mBorderView.background = borderDrawable
            // Only applies when the item view has MarginLayoutParams. Padding is zeroed so that
            // the spacing comes from the frame's four margins alone.
            itemView.takeIf { it.layoutParams is ViewGroup.MarginLayoutParams }?.let {
                it.setPadding(0, 0, 0, 0)
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin = frame.topMargin
                    params.bottomMargin = frame.bottomMargin
                    params.leftMargin = frame.leftMargin
                    params.rightMargin = frame.rightMargin
                }
            }
        }
    }

    class LiveBlogViewHolderFactory : FrameViewHolderFactory<LiveBlogViewHolder> {
        /**
         * The inflated layout must contain border_view and vertical_container, because the holder
         * looks up both.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): LiveBlogViewHolder {
            val view = inflater.inflate(R.layout.live_blog_layout, parent, false)
            return LiveBlogViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE)
        }
    }

    companion object {
        const val TYPE = "liveBlogContainer"
        const val VIEW_TYPE = "VerticalContainerFrame.LIVE_BLOG_VIEW_TYPE"
    }
}
