package com.wellarex.nypost.ui.article

import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView

/**
 * Finds the article body [RecyclerView] used for scroll tracking.
 */
object ArticleScrollHostResolver {

    /**
     * The container wins only when it is itself a RecyclerView.
     */
    fun findArticleScrollRecycler(articleView: View, containerView: View?): RecyclerView? {
        (containerView as? RecyclerView)?.let {
            return it
        }
        return findFirstRecyclerViewAncestor(articleView)
    }

    /**
     * Content list hosts that can drive article body scrolling; currently the single resolved host.
     */
    fun collectArticleScrollRecyclerViews(articleView: View, containerView: View?): List<RecyclerView> {
        val single = findArticleScrollRecycler(articleView, containerView) ?: return emptyList()
        return listOf(single)
    }

    /**
     * Starts at the parent, so the anchor itself is never returned. Returns the nearest
     * RecyclerView up the tree, else null.
     */
    private fun findFirstRecyclerViewAncestor(anchor: View): RecyclerView? {
        var current: ViewParent? = anchor.parent
        while (current != null) {
            (current as? RecyclerView)?.let { return it }
            current = current.parent
        }
        return null
    }
}
