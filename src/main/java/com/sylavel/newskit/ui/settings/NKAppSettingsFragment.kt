/*
 * Clearing user data from the shared settings screen also empties bookmarks and the recently
 * viewed list. onCreate asks the application's NewsKit component to fill an Injected holder, and
 * both manager getters read from that holder.
 */
package com.sylavel.newskit.ui.settings

import android.os.Bundle

import com.news.screens.ui.settings.SKAppSettingsFragment
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.ui.collection.BookmarkManager

open class NKAppSettingsFragment : SKAppSettingsFragment() {
    private val injected = Injected()

    protected val recentlyViewedManager: RecentlyViewedManager
        get() = injected.recentlyViewedManager
    protected val bookmarkManager: BookmarkManager
        get() = injected.bookmarkManager

    /**
     * If the application context does not offer a NewsKit component, nothing is injected and the
     * lateinit fields stay unset, so any later read of either manager throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (context?.applicationContext as? HasNewsKitComponent)?.newsKitComponent?.inject(injected)
    }

    override fun onClearUserData() {
        super.onClearUserData()
        bookmarkManager.clear()
        recentlyViewedManager.clear()
    }

    class Injected {
        lateinit var recentlyViewedManager: RecentlyViewedManager
        lateinit var bookmarkManager: BookmarkManager
    }
}
