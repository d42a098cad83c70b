/*
 * A Dagger MembersInjector for CollectionScreenView.Injected that fills three fields: the app
 * config, the theater repository and the search repository. The constructor and create() keep one
 * provider per field. Each injectMembers call fetches a fresh value from every provider and hands
 * it to the matching static inject method, which only assigns the field.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionScreenView_Injected_MembersInjector implements MembersInjector<CollectionScreenView.Injected> {
  private final Provider nkAppConfigProvider;

  private final Provider theaterRepositoryProvider;

  private final Provider searchRepositoryProvider;

  public CollectionScreenView_Injected_MembersInjector(Provider<NKAppConfig> nkAppConfigProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<CollectionScreenView.Injected> create(Provider<NKAppConfig> nkAppConfigProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new CollectionScreenView_Injected_MembersInjector(nkAppConfigProvider, theaterRepositoryProvider, searchRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectionScreenView.Injected instance) {
    // The fields are set in this fixed order: config, then theater repository, then search
    // repository, with one provider get() per field on every call.
    injectNkAppConfig(instance, (NKAppConfig) nkAppConfigProvider.get());
    injectTheaterRepository(instance, (TheaterRepository) theaterRepositoryProvider.get());
    injectSearchRepository(instance, (SearchRepository) searchRepositoryProvider.get());
  }

  /**
   * Each static inject method writes straight to a field of the instance, so those fields must
   * stay non-private and be visible from this package.
   */
  public static void injectNkAppConfig(CollectionScreenView.Injected instance,
      NKAppConfig nkAppConfig) {
    instance.nkAppConfig = nkAppConfig;
  }

  public static void injectTheaterRepository(CollectionScreenView.Injected instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectSearchRepository(CollectionScreenView.Injected instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
