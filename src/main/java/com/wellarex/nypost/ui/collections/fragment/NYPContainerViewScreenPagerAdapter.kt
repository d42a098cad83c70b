/*
 * Pager adapter that builds one collection screen fragment per screen id. It caches each fragment
 * so repeated getItem calls reuse it. The id and colour styles come from the base adapter's state,
 * and the back-button flag is passed in at construction. clear tears down the views of the cached
 * fragments and empties the cache, so the next getItem builds fresh ones.
 */
package com.wellarex.nypost.ui.collections.fragment

import androidx.fragment.app.FragmentManager
import com.sylavel.newskit.ui.fragment.ContainerViewScreenPagerAdapter
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionParams
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionScreenFragment
import com.wellarex.nypost.ui.collections.fragment.screen.withArguments

class NYPContainerViewScreenPagerAdapter(
    fragmentManager: FragmentManager,
    private val showsBackButton: Boolean
    ) :
    ContainerViewScreenPagerAdapter(fragmentManager) {

    /**
     * Keyed by screen id, not position: if two positions hold the same id, they share one fragment
     * instance.
     */
    private val fragMap = mutableMapOf<String, NYPCollectionScreenFragment>()

    private fun getScreenID(position: Int) = screenIds[position]

    override fun getParams(position: Int): NYPCollectionParams {
        return NYPCollectionParams(getScreenID(position), colorStyles, showsBackButton)
    }

    override fun getItem(position: Int): NYPCollectionScreenFragment {
        val screenID = getScreenID(position)
        return fragMap.getOrPut(screenID) {
            // getOrPut runs this only on a cache miss; the cast relies on withArguments returning
            // the receiver.
            NYPCollectionScreenFragment().withArguments(getParams(position), showsBackButton) as NYPCollectionScreenFragment
        }
    }

    fun clear() {
        fragMap.values.forEach { it.onDestroyView() }
        fragMap.clear()
    }
}
