/*
 * Shows a progress indicator frame that binds no data. Factory creates it for the
 * "indeterminateProgress" type key. The frame reports VIEW_TYPE_COMMENTS_PROGRESS, which
 * ViewHolderFactory also declares, so the registry pairs it with a ViewHolder over the inflated
 * indeterminate_progress_frame layout. The ViewHolder adds nothing to the base holder, so the
 * layout alone supplies what is shown.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R

open class IndeterminateProgressFrame(context: Context, params: IndeterminateProgressFrameParams)
    : Frame<IndeterminateProgressFrameParams>(context, params) {
    override fun getViewType(): String = VIEW_TYPE_COMMENTS_PROGRESS

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<IndeterminateProgressFrame>(itemView)

    /**
     * The frame has no text, so there is nothing to style.
     */
    override fun setFrameTextStyle() {}

    class ViewHolderFactory : FrameViewHolderFactory<IndeterminateProgressFrame.ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            val itemView: View = inflater.inflate(
                R.layout.indeterminate_progress_frame, parent, false
            )
            return ViewHolder(itemView)
        }

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_COMMENTS_PROGRESS)
    }

    class Factory : FrameFactory<IndeterminateProgressFrameParams> {
        override fun typeKey() = TYPE

        override fun make(context: Context, params: IndeterminateProgressFrameParams) =
            IndeterminateProgressFrame(context, params)

        override fun paramClass(): Class<IndeterminateProgressFrameParams> =
            IndeterminateProgressFrameParams::class.java
    }

    companion object {
        /**
         * IndeterminateProgressFrameParams.INSTANCE sets its type to this value, so that instance
         * resolves to this Factory.
         */
        const val TYPE = "indeterminateProgress"
        const val VIEW_TYPE_COMMENTS_PROGRESS =
            "IndeterminateProgressFrame.VIEW_TYPE_COMMENTS_PROGRESS"
    }
}
