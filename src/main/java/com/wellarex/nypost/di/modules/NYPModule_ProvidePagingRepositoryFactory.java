/*
 * Supplies the TheaterRepository, under the name paging repository, by calling
 * providePagingRepository on a stored NYPModule instance. Each get() resolves ten providers in a
 * fixed order and passes them on unchanged: app config, memory cache, network, theater parser,
 * persistence manager, time provider, follow manager, app repository, request params builder and
 * styles. The module's result is checked for null, and the factory keeps nothing between calls
 * beyond its providers and module.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.models.styles.StylesProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPModule_ProvidePagingRepositoryFactory implements Factory<TheaterRepository> {
  /**
   * Its providePagingRepository is an instance method, so this reference must be non-null for
   * get() to succeed.
   */
  private final NYPModule module;

  private final Provider<NKAppConfig> configProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<TheaterParser> theaterParserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<FollowManager> followManagerProvider;

  /**
   * Typed as the AppRepository interface rather than a concrete class, so the repository the
   * component binds to that type is what the paging repository is built on.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * StylesProvider is also a dependency of the search manager, which in turn takes a
   * TheaterRepository; both come through providers, so neither is built here until get() runs.
   */
  private final Provider<StylesProvider> stylesProviderProvider;

  public NYPModule_ProvidePagingRepositoryFactory(NYPModule module, Provider<NKAppConfig> configProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> theaterParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<FollowManager> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<StylesProvider> stylesProviderProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.theaterParserProvider = theaterParserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.followManagerProvider = followManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.stylesProviderProvider = stylesProviderProvider;
  }

  /**
   * All ten providers are asked before the module method runs; a failure in any of them, for
   * example in the app repository, stops construction with no repository returned.
   */
  @Override
  public TheaterRepository get() {
    return providePagingRepository(module, configProvider.get(), memoryCacheProvider.get(), networkProvider.get(), theaterParserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), requestParamsBuilderProvider.get(), stylesProviderProvider.get());
  }

  public static NYPModule_ProvidePagingRepositoryFactory create(NYPModule module, Provider<NKAppConfig> configProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> theaterParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<FollowManager> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<StylesProvider> stylesProviderProvider) {
    return new NYPModule_ProvidePagingRepositoryFactory(module, configProvider, memoryCacheProvider, networkProvider, theaterParserProvider, persistenceManagerProvider, timeProviderProvider, followManagerProvider, appRepositoryProvider, requestParamsBuilderProvider, stylesProviderProvider);
  }

  /**
   * All ten parameter types differ, so a misordered argument fails to compile rather than passing
   * the wrong value; a null repository from the module raises a NullPointerException.
   */
  public static TheaterRepository providePagingRepository(NYPModule instance, NKAppConfig config, MemoryCache memoryCache, Network network, TheaterParser theaterParser, PersistenceManager persistenceManager, TimeProvider timeProvider, FollowManager followManager, AppRepository appRepository, RequestParamsBuilder requestParamsBuilder, StylesProvider stylesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePagingRepository(config, memoryCache, network, theaterParser, persistenceManager, timeProvider, followManager, appRepository, requestParamsBuilder, stylesProvider));
  }
}
