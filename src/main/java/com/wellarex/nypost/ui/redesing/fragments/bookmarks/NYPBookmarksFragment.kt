/*
 * Theater fragment for saved articles. Its pager adapter creates an NYPBookmarkContainerFragment
 * as the page fragment, with the same saved-articles collection params for every position. No tab
 * layout is supplied.
 */
package com.wellarex.nypost.ui.redesing.fragments.bookmarks

import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.sylavel.newskit.ui.fragment.ContainerViewScreenPagerAdapter
import com.sylavel.newskit.ui.fragment.TheaterFragment
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionParams
import com.wellarex.nypost.ui.redesing.fragments.withEmptyBookmarkArguments

class NYPBookmarksFragment: TheaterFragment() {

    init {
        // Runs during construction, so every instance is given the saved-articles EmptyArguments.
        withEmptyBookmarkArguments()
    }

    companion object{
    }

    override fun getScreenPagerAdapter(): ContainerViewScreenPagerAdapter =
        object : ContainerViewScreenPagerAdapter(childFragmentManager) {
            // The position is ignored, so every page gets identical params.
            override fun getParams(position: Int): NYPCollectionParams = NYPCollectionParams(
                    "saved-articles", emptyMap(), true)

            override fun getScreenFragment() = NYPBookmarkContainerFragment()
        }

    override fun tabLayout(id: Int): TabLayoutStyleableText? {
        return null
    }
}
