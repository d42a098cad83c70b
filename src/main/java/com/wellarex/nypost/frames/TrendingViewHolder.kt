/*
 * Binds a trending scrolling gallery: it turns the gallery's child params into frames, gives them
 * the gallery's container context, shows an optional title, and puts the children in a
 * TrendingChildFrameAdapter. Unbind releases that adapter's text scale.
 */
package com.wellarex.nypost.frames

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.golmobile.nypost.R

import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.transform.DataTransforms
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.wellarex.nypost.frames.params.NYPTrendingScrollingGalleryFrameParams

class TrendingViewHolder(itemView: View) : ScrollingGalleryFrame.ViewHolder(itemView) {

    private val list: RecyclerView = itemView.findViewById(R.id.list)
    private var titleTv: AsyncTextView = itemView.findViewById(R.id.title)
    private var customAdapter: FrameAdapter? = null

    override fun bind(frame: ScrollingGalleryFrame) {
        super.bind(frame)

        val context = itemView.context
        // Frames are rebuilt from params on every bind, so each child gets fresh frame objects.
        val frames = DataTransforms(context).paramsToFrames((frame.params as ScrollingGalleryFrameParams).frames)
        // Children inherit the gallery's containerInfo and container, which their click handling
        // and analytics read.
        frames.forEach { it.apply {
            containerInfo = frame.containerInfo
            container = frame.container
            }
        }
        (frame.params as? NYPTrendingScrollingGalleryFrameParams)?.let {
            it.title?.let { bindTextView(titleTv,it) }
        }

        customAdapter = TrendingChildFrameAdapter(context, frames, frame.colorStyles, frame.gradientStyles,
            null, null, null, null).apply {
            textScale?.initView(frame.colorStyles)
        }
        list.adapter = customAdapter
    }


    override fun unbind() {
        super.unbind()
        // This pairs with the initView call in bind; dropping the adapter reference lets the next
        // bind create a new one.
        customAdapter?.textScale?.onDestroyView()
        customAdapter = null
    }

}
