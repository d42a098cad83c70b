/*
 * Smooth-scrolls a RecyclerView to the given adapter position and stops with that item's top
 * aligned to the list's top.
 */
package com.wellarex.nypost.ui.article

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class ArticleSmoothScroller(context: Context, targetPos: Int) :
    LinearSmoothScroller(context) {

    init {
        targetPosition = targetPos
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

}
