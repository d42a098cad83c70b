/*
 * Provides a RecycledViewPool shared by the views under one activity's root view, stored as a tag
 * on that root. Also computes a view's padded content rectangle in window coordinates, shifted up
 * by the status bar height.
 */
@file:JvmName("ViewKt")

package com.news.screens.util.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.R
import timber.log.Timber

internal fun View.getSharedViewPool(): RecyclerView.RecycledViewPool? {
    val activity = context.getActivity()
    if (activity == null) {
        Timber.e("unable to get activity from context. skipping usage of shared view holder")
        return null
    }
    val root = activity.findViewById<View>(android.R.id.content)?.rootView ?: return null
    val key = R.id.recycled_view_pool
    val tag = root.getTag(key)
    return if (tag is RecyclerView.RecycledViewPool) {
        tag
    } else {
        // The first caller creates and stores the pool; later calls under the same root reuse it.
        RecyclerView.RecycledViewPool().also { pool -> root.setTag(key, pool) }
    }
}

val View.windowArea: Rect get() {
    with(IntArray(2)) {
        getLocationInWindow(this)
        // Window coordinates are shifted up by the status bar height
        val statusBarHeight = resources.getStatusBarHeightDimension()?.toInt() ?: 0
        // For example, a view at window y 100 with top padding 10 and a 60-pixel status bar gets
        // top 50.
        return Rect(
            /* left = */
            this[0] + paddingLeft,
            /* top = */
            this[1] + paddingTop - statusBarHeight,
            /* right = */
            this[0] + measuredWidth - paddingRight,
            /* bottom = */
            this[1] + measuredHeight - paddingBottom - statusBarHeight,
        )
    }
}
