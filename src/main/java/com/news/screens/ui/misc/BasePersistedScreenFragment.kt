package com.news.screens.ui.misc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.container.Container
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.ui.transform.DataTransforms

/**
 * A Fragment which is used to hold and support theater screen-persistence.
 */
open class BasePersistedScreenFragment : Fragment() {

    protected open val containerMapper = ContainerMapper<Screen<*>>()

    /**
     * Manage container lifecycle
     */
    override fun onResume() {
        super.onResume()
        (view as? Container)?.willAppear()
    }

    override fun onPause() {
        super.onPause()
        (view as? Container)?.willDisappear()
    }

    override fun onDestroyView() {
        // The view is still set during onDestroyView, so the container is told before it is
        // released.
        super.onDestroyView()
        (view as? Container)?.willDestroy()
    }

    /**
     * Builds the Container view to be returned by child implementations.
     */
    protected open fun createScreenView(inflater: LayoutInflater, app: App<*>, theater: Theater<*, *>, screen: Screen<*>): View {
        val params = containerMapper.map(screen, theater, app)
        val frames = DataTransforms(inflater.context).paramsToFrames(params.frames)
        // A missing theme gives an empty style list rather than null.
        return Container(
            context = inflater.context,
            params = params,
            frames = frames,
            barStyles = app.theme?.barStyles ?: listOf(),
            overrideRecyclerViewStrategy = RecyclerViewStrategy()
        ).apply {
            // WRAP_CONTENT height lets the container take the measured height of its content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Internal LayoutManager which never scrolls and auto-measures its content.
     */
    protected class ContainerFrameLayoutManager(context: Context) : FramesLayoutManager(context) {

        /**
         * Content can be measured as tall as it needs, because no real height limit is reported.
         */
        override fun getHeight(): Int {
            // Return max height to force the container's content to be as tall as
            // necessary.
            return Int.MAX_VALUE
        }

        /**
         * With scrolling off in both directions, the container's items are never scrolled within
         * it, so they must be laid out at full size.
         */
        override fun canScrollVertically(): Boolean = false

        override fun canScrollHorizontally(): Boolean = false

        override fun isAutoMeasureEnabled(): Boolean = true

    }

    /**
     * Overridden to provide an adapted LayoutManager
     */
    protected class RecyclerViewStrategy : BasicRecyclerViewStrategy() {

        /**
         * Every container built by this fragment uses the non-scrolling layout manager above.
         */
        override fun getLayoutManager(context: Context): FramesLayoutManager = ContainerFrameLayoutManager(context)

    }
}
