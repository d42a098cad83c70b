/*
 * Static helpers that fill the dependency fields of an already built SearchCollectionView by
 * writing each field directly. Each method sets one field and checks nothing, so a null argument
 * is stored as null. The methods share no state and may be called in any order, and a repeated
 * call keeps the last value.
 */
package com.wellarex.nypost.ui.search;

import com.news.screens.events.EventBus;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;

import dagger.MembersInjector;

public abstract class SearchCollectionView_MembersInjector
    implements MembersInjector<SearchCollectionView>
{
    public static void injectSearchManager(final SearchCollectionView instance, final SearchManager searchManager) {
        instance.searchManager = searchManager;
    }

    /**
     * The paging repository is typed as TheaterRepository, so the field's declared type has to
     * accept that type.
     */
    public static void injectPagingRepository(final SearchCollectionView instance, final TheaterRepository pagingRepository) {
        instance.pagingRepository = pagingRepository;
    }

    public static void injectConfigProvider(final SearchCollectionView instance, final ConfigProvider configProvider) {
        instance.configProvider = configProvider;
    }

    public static void injectEventBus(final SearchCollectionView instance, final EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
