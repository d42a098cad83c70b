/*
 * Builds ArticleScreenViewModel instances. The entry holds the text-scale cycler, event bus,
 * bookmark manager and recently-viewed manager, plus the bar style applier it passes to its
 * superclass. Each createViewModel call bundles these into an Injected object together with the
 * incoming params. The viewModelType and paramType getters name the class that createViewModel
 * returns and the class it casts its params to.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.events.EventBus
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.article.screen.fragment.ArticleScreenViewModel
import com.sylavel.newskit.ui.collection.BookmarkManager
import kotlin.reflect.KClass

open class ArticleScreenViewModelEntry(
    val textScaleCycler: TextScaleCycler,
    val eventBus: EventBus,
    val bookmarkManager: BookmarkManager,
    val recentlyViewedManager: RecentlyViewedManager,
    barStyleApplier: BarStyleApplier
) : SimpleScreenViewModelEntry(barStyleApplier) {

    /**
     * Each call makes a fresh view model. The params must be an ArticleParams, or the cast throws
     * ClassCastException.
     */
    override fun createViewModel(params: ScreenFragmentParams): ArticleScreenViewModel =
            ArticleScreenViewModel(
                ArticleScreenViewModel.Injected(
                    textScaleCycler,
                        eventBus,
                        bookmarkManager,
                        recentlyViewedManager,
                        barStyleApplier
                ),
                params as ArticleParams
            )

    override val viewModelType: KClass<out ArticleScreenViewModel> get() =
        ArticleScreenViewModel::class

    override val paramType: KClass<out ArticleParams> get() = ArticleParams::class
}
