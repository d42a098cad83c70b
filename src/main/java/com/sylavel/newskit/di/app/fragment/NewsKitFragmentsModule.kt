/*
 * Builds the view-model entries for theaters, collection screens and article screens by passing
 * injected dependencies straight to their constructors. Each call constructs a new entry. The two
 * screen entries share TextScaleCycler and BarStyleApplier. Only the article entry also receives
 * the bookmark, recently-viewed and event-bus dependencies.
 */
package com.sylavel.newskit.di.app.fragment

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.events.EventBus
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.di.app.fragment.viewmodel.ArticleScreenViewModelEntry
import com.sylavel.newskit.di.app.fragment.viewmodel.CollectionScreenViewModelEntry
import com.sylavel.newskit.di.app.fragment.viewmodel.NewskitSimpleTheaterViewModelEntry
import com.sylavel.newskit.ui.collection.BookmarkManager

class NewsKitFragmentsModule {
    /**
     * All four arguments pass through in the same order the NewskitSimpleTheaterViewModelEntry
     * constructor takes them.
     */
    fun providesSimpleTheaterViewModelEntry(
        appConfig: NKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
    ) : TheaterViewModelEntry = NewskitSimpleTheaterViewModelEntry(
        appConfig,
        appRepository,
        theaterRepository,
        requestParamsBuilder
    )

    /**
     * The collection entry gets only text scaling and bar styling, with no bookmark or event-bus
     * access.
     */
    fun providesCollectionScreenViewModelEntry(
        textScaleCycler: TextScaleCycler,
        barStyleApplier: BarStyleApplier
    ) : ScreenViewModelEntry = CollectionScreenViewModelEntry(
        textScaleCycler,
        barStyleApplier
    )

    /**
     * The parameter order differs from the constructor order: bookmarkManager and eventBus swap
     * places. As a result, the constructor receives eventBus second and bookmarkManager third.
     */
    fun providesArticleScreenViewModelEntry(
        textScaleCycler: TextScaleCycler,
        bookmarkManager: BookmarkManager,
        eventBus: EventBus,
        recentlyViewedManager: RecentlyViewedManager,
        barStyleApplier: BarStyleApplier
    ) : ScreenViewModelEntry = ArticleScreenViewModelEntry(
        textScaleCycler,
        eventBus,
        bookmarkManager,
        recentlyViewedManager,
        barStyleApplier
    )
}
