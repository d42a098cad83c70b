/*
 * Supplies one fragment per screen id to a ViewPager, and subclasses choose the fragment type and
 * build its parameters for each position. Assigning screenIds sets the page count. theater and
 * colorStyles are lateinit, so reading them before they are assigned throws.
 */
package com.news.screens.ui.theater.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.withArguments

abstract class BaseScreenPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    lateinit var theater: Theater<*, *>

    var screenIds: List<String> = emptyList()
        set(value) {
            field = value
            // Tells the pager that the data changed. Without this call, the ViewPager keeps
            // showing the old page count.
            notifyDataSetChanged()
        }

    lateinit var colorStyles: Map<String, ColorStyle>

    override fun getCount(): Int = screenIds.size

    override fun getItem(position: Int): Fragment {
        val params = getParams(position)
        // The state adapter calls this whenever it needs a page and restores any saved state into
        // the result, so each call must return a new fragment.
        return getScreenFragment().withArguments(params)
    }

    abstract fun getScreenFragment(): BaseContainerScreenFragment

    protected abstract fun getParams(position: Int): ScreenFragmentParams
}
