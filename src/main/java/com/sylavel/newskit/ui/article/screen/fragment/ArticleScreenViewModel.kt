/*
 * Backs the article screen by building an ArticleMenu from injected dependencies and recording
 * loaded articles as recently viewed. onScreenLoaded keeps the article screen, saves it at once
 * only if the screen is currently visible, then refreshes the menu. The ON_RESUME callback saves
 * it again each time the screen resumes.
 */
package com.sylavel.newskit.ui.article.screen.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.news.screens.events.EventBus
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager

open class ArticleScreenViewModel(
        val injected: Injected,
        articleParams: ArticleParams
) : SimpleScreenViewModel(
        params = articleParams,
        barStyleApplier = injected.barStyleApplier
) {

    /**
     * These getters read injected on every access, so the screenMenu initializer below can use
     * them during construction.
     */
    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val bookmarkManager: BookmarkManager
        get() = injected.bookmarkManager

    protected val recentlyViewedManager: RecentlyViewedManager
        get() = injected.recentlyViewedManager

    override val screenMenu: ScreenMenu = ArticleMenu(textScaleCycler, eventBus, bookmarkManager, barStyleApplier)

    /**
     * Null until the first screen load, so a resume before that saves nothing.
     */
    protected var articleScreen: ArticleScreen<*>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        saveRecentlyViewed()
    }

    override fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>, currentlyVisible: Boolean) {
        super.onScreenLoaded(screen, screenView, currentlyVisible)

        articleScreen = screen as ArticleScreen<*>
        // A screen loaded while not visible is first recorded at its next ON_RESUME.
        if (currentlyVisible) {
            saveRecentlyViewed()
        }

        // Runs on every load, whether or not the screen is visible.
        updateMenu()
    }

    protected open fun saveRecentlyViewed() {
        articleScreen?.let {
            recentlyViewedManager.add(StoredArticleMetadata(it))
        }
    }

    /**
     * Bundles the dependencies the view model and its menu need.
     */
    open class Injected(
            val textScaleCycler: TextScaleCycler,
            val eventBus: EventBus,
            val bookmarkManager: BookmarkManager,
            val recentlyViewedManager: RecentlyViewedManager,
            val barStyleApplier: BarStyleApplier
    )
}
