/*
 * Supplies the search manager: each get() resolves four providers (schedulers, theater repository,
 * app config and styles) in that order and passes them to NYPAbstractModule's static
 * providesSearchManager. The module's result is checked for null before it is returned, and the
 * factory keeps nothing between calls.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.models.styles.StylesProvider;
import com.wellarex.nypost.ui.search.SearchManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesSearchManagerFactory implements Factory<SearchManager> {
  private final Provider<SchedulersProvider> schedulersProviderProvider;

  /**
   * The repository is fetched through its provider on each get(), not held here.
   */
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<StylesProvider> stylesProviderProvider;

  public NYPAbstractModule_ProvidesSearchManagerFactory(Provider<SchedulersProvider> schedulersProviderProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<NKAppConfig> appConfigProvider, Provider<StylesProvider> stylesProviderProvider) {
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.stylesProviderProvider = stylesProviderProvider;
  }

  /**
   * Resolution order follows the argument order of the module method; if any provider throws,
   * later providers are not asked and no search manager is built.
   */
  @Override
  public SearchManager get() {
    return providesSearchManager(schedulersProviderProvider.get(), theaterRepositoryProvider.get(), appConfigProvider.get(), stylesProviderProvider.get());
  }

  public static NYPAbstractModule_ProvidesSearchManagerFactory create(Provider<SchedulersProvider> schedulersProviderProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<NKAppConfig> appConfigProvider, Provider<StylesProvider> stylesProviderProvider) {
    return new NYPAbstractModule_ProvidesSearchManagerFactory(schedulersProviderProvider, theaterRepositoryProvider, appConfigProvider, stylesProviderProvider);
  }

  /**
   * Callable with values already in hand; a null from the module raises a NullPointerException.
   */
  public static SearchManager providesSearchManager(SchedulersProvider schedulersProvider, TheaterRepository theaterRepository, NKAppConfig appConfig, StylesProvider stylesProvider) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesSearchManager(schedulersProvider, theaterRepository, appConfig, stylesProvider));
  }
}
