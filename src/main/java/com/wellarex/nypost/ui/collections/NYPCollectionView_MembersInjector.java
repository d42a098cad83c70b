/*
 * Sets three dependencies on NYPCollectionView: a TheaterRepository held as its paging repository,
 * a ConfigProvider and an EventBus. Each is written directly into a field by its own static
 * method.
 */
package com.wellarex.nypost.ui.collections;

import com.news.screens.events.EventBus;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;

import dagger.MembersInjector;

public abstract class NYPCollectionView_MembersInjector implements MembersInjector<NYPCollectionView> {
  /**
   * NYPArticleView receives a TheaterRepository through a field of the same name.
   */
  public static void injectPagingRepository(NYPCollectionView instance,
      TheaterRepository pagingRepository) {
    instance.pagingRepository = pagingRepository;
  }

  public static void injectConfigProvider(NYPCollectionView instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectEventBus(NYPCollectionView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
