/*
 * Builds or reuses a bottom-pinned FrameLayout for a persisted screen inside a ConstraintLayout
 * root, and, when a persisted screen is given, re-constrains the screen pager's bottom edge by
 * that screen's mode. getContainer runs the steps in order: container first, then pager
 * constraints, then a layout request. Subclasses can replace each protected step.
 */
package com.news.screens.ui.theater.fragment

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.news.screens.R
import com.news.screens.models.base.Theater
import com.news.screens.ui.misc.ChildPersistedScreenFragment
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

open class PersistedScreenManagerImpl : PersistedScreenManager {

    override val tag: String
        get() = PersistedScreenFragment.TAG

    override fun createChildPersistedScreenFragment(): ChildPersistedScreenFragment {
        return ChildPersistedScreenFragment()
    }

    override fun getContainer(
        rootView: ViewGroup,
        persistedScreen: TheaterViewModel.PersistedScreen?
    ): FrameLayout {
        // The container must exist with its id before mode setup, because FIXED mode constrains
        // the pager to container.id.
        val persistedScreenContainer = setupContainer(rootView)
        if (persistedScreen != null) {
            getViewPagerLayoutParams(rootView)?.setupScreenMode(
                persistedScreen,
                persistedScreenContainer
            )
            // The layout params are changed in place, so a layout pass is requested for the new
            // constraints to take effect.
            rootView.requestLayout()
        }
        return persistedScreenContainer
    }

    protected open fun setupContainer(rootView: ViewGroup): FrameLayout {
        val containerViewId = R.id.persisted_screen_container
        // An existing container is reused, so repeated calls never add a second one with the same
        // id.
        var container = rootView.findViewById<FrameLayout>(containerViewId)
        if (container == null) {
            container = FrameLayout(rootView.context)
            container.id = containerViewId
            // The container spans the full width, wraps its height and is pinned to the parent's
            // left, right and bottom edges.
            container.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            rootView.addView(container)
        }
        return container
    }

    protected open fun getViewPagerLayoutParams(rootView: ViewGroup): ConstraintLayout.LayoutParams? {
        val viewPager = rootView.findViewById<ViewPager>(R.id.screenPager)
        // The safe cast yields null when the pager's params aren't ConstraintLayout params, and
        // getContainer then skips mode setup.
        return viewPager.layoutParams as? ConstraintLayout.LayoutParams
    }

    protected open fun ConstraintLayout.LayoutParams.setupScreenMode(
        persistedScreen: TheaterViewModel.PersistedScreen,
        container: FrameLayout
    ) {
        // FIXED ends the pager at the container's top so the two don't overlap. OVERLAY stretches
        // the pager to the parent's bottom, under the container's area. Each branch unsets the
        // other mode's bottom constraint so a mode switch doesn't keep both. Other modes leave the
        // params unchanged.
        when (persistedScreen.mode) {
            Theater.PersistedScreenMode.FIXED -> {
                bottomToTop = container.id
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            }
            Theater.PersistedScreenMode.OVERLAY -> {
                bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            else -> {} // no-op
        }
    }

}
