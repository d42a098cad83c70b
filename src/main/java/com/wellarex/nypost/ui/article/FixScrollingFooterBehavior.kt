/*
 * Extends the standard app-bar scrolling behaviour. After the usual offsetting of the dependent
 * child, the child's bottom padding is set to the app bar's total scroll range plus its current
 * top. Padding is updated and layout re-requested only when that value differs from the current
 * padding.
 */
package com.wellarex.nypost.ui.article

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updatePadding
import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps the scrolling child's bottom padding in step with the app bar's scroll range and position.
 */
class FixScrollingFooterBehavior : AppBarLayout.ScrollingViewBehavior() {
    private var appBarLayout: AppBarLayout? = null
    private fun calculateBottomPadding(dependency: AppBarLayout): Int {
        // Example: a scroll range of 200 with the bar moved to top -50 gives a padding of 150.
        return dependency.totalScrollRange + dependency.top
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View,
        dependency: View
    ): Boolean {
        val consumed: Boolean
        if (appBarLayout == null) {
            // The first dependency is cached and reused on every later call.
            appBarLayout = dependency as AppBarLayout
        }
        val appBarLayout = appBarLayout ?: return false
        consumed = super.onDependentViewChanged(parent, child, dependency)
        val bottomPadding = calculateBottomPadding(appBarLayout)
        val updated = (if (bottomPadding != child.paddingBottom) child else null)
            ?.apply {
                updatePadding(bottom = bottomPadding)
                requestLayout()
            }
        // Reports a change when the base behaviour moved the child or when the padding was
        // updated.
        return consumed || (updated != null)
    }
}
