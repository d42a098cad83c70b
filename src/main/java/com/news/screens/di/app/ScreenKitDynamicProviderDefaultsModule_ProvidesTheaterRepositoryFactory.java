/*
 * Supplies a TheaterRepository for dependency injection from
 * ScreenKitDynamicProviderDefaultsModule.providesTheaterRepository, feeding it ten dependencies
 * that cover config, caching, network, parsing, persistence, time, follow state and request
 * parameters. The constructor and create only keep the providers. Each get reads every provider
 * once and calls the module again, so this class caches nothing itself. The static
 * providesTheaterRepository serves callers that already hold the values and rejects a null result.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every dependency here has its own type, so a misplaced argument fails to compile rather than
 * passing the wrong object.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<TheaterParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  /**
   * Typed for FollowMetadata, so a follow manager for another metadata type cannot be passed in.
   */
  private final Provider<FollowManager<FollowMetadata>> followManagerProvider;

  /**
   * Requesting a theater repository also requests the app repository, since the module receives it
   * as an input.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * Keeps its arguments without calling any provider, so no network, cache or repository object is
   * built until get.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider, Provider<FollowManager<FollowMetadata>> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.followManagerProvider = followManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterRepository get() {
    // Each call builds its arguments afresh from the providers, in parameter order; whether the
    // repository is shared between calls is left to the providers and the module.
    return providesTheaterRepository(module, appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  /**
   * Same arguments and order as the constructor.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<TheaterParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider, Provider<FollowManager<FollowMetadata>> followManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider, followManagerProvider, appRepositoryProvider, requestParamsBuilderProvider);
  }

  /**
   * Hands the values to the module method in the same order, so the two parameter lists must
   * change together.
   */
  public static TheaterRepository providesTheaterRepository(ScreenKitDynamicProviderDefaultsModule instance, SKAppConfig appConfig, MemoryCache memoryCache, Network network, TheaterParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider, FollowManager<FollowMetadata> followManager, AppRepository appRepository, RequestParamsBuilder requestParamsBuilder) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException on a null repository instead
    // of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider, followManager, appRepository, requestParamsBuilder));
  }
}
