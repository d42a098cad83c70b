package com.sylavel.newskit.frame.scroll

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The horizontal layout of the scrolling gallery. Each item is [framesWidthPx] wide when that is
 * set, else [peekRatio] of the list's width, so that the next item peeks in; items at
 * [peekDisablePositions] take the full width. In [intrinsicHeightMode] the items keep their own
 * height, otherwise they fill the list's height.
 */
open class ScrollingGalleryLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    var peekRatio: Float = 1f
    var peekDisablePositions: List<Int> = emptyList()
    var framesWidthPx: Int = 0
    var intrinsicHeightMode: Boolean = false

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        params.width = itemWidth(getPosition(child))
        params.height = if (intrinsicHeightMode) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }

    protected open fun itemWidth(position: Int): Int {
        val available = width - paddingLeft - paddingRight
        return when {
            framesWidthPx > 0 -> framesWidthPx
            available <= 0 -> ViewGroup.LayoutParams.MATCH_PARENT
            position in peekDisablePositions || peekRatio <= 0f || peekRatio >= 1f -> available
            else -> (available * peekRatio).toInt()
        }
    }
}
