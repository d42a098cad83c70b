/*
 * Defines a scrolling gallery frame with its own view type and an optional title. The title gets
 * the frame's text styles on top of the base styling. The factory builds this frame for the
 * trendingScrollingGallery-new key, and the view holder factory inflates one fixed layout for it.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.golmobile.nypost.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.wellarex.nypost.frames.params.NYPTrendingScrollingGalleryFrameParams

class NYPTrendingScrollingGalleryFrame(context: Context, params: NYPTrendingScrollingGalleryFrameParams) : ScrollingGalleryFrame(context, params) {

    companion object {
        const val VIEW_TYPE_SCROLLING = "NYPTrendingScrollingGalleryFrame.VIEW_TYPE_SCROLLING"
        /**
         * The view holder factory reports exactly this one view type.
         */
        private val VIEW_TYPES = arrayOf(VIEW_TYPE_SCROLLING)
    }


    override fun getViewType(): String {
        return VIEW_TYPE_SCROLLING
    }

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        // The title is optional; when it is null, only the base text styling is applied.
        if (params is NYPTrendingScrollingGalleryFrameParams) {
            (params as NYPTrendingScrollingGalleryFrameParams).title?.let { title ->
                applyTextStylesToText(title, textStyles)
            }
        }
    }

    class Factory() : FrameFactory<NYPTrendingScrollingGalleryFrameParams> {
        override fun paramClass(): Class<*> {
            return NYPTrendingScrollingGalleryFrameParams::class.java
        }

        override fun make(context: Context, params: NYPTrendingScrollingGalleryFrameParams): Frame<*> {
            return NYPTrendingScrollingGalleryFrame(context, params)
        }

        override fun typeKey(): String {
            return "trendingScrollingGallery-new"
        }
    }

    class ViewHolderFactory : ScrollingGalleryFrame.ViewHolderFactory() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ScrollingGalleryFrame.ViewHolder {
            // The same layout is inflated whatever viewTypeId is passed, and the view is always
            // wrapped in TrendingViewHolder.
            val view = inflater.inflate(R.layout.nyp_scrolling_gallery_frame, parent, false)
            return TrendingViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return VIEW_TYPES
        }
    }
}
