/*
 * Assembles a GoogleRemoteMediaRepository from seven dependencies: app config, memory cache,
 * network, a GoogleRemoteMediaParser, persistence manager, time provider and config provider.
 * get() pulls one value from each stored provider and passes them to the static
 * provideAutomotiveRepository. That method calls the module and refuses a null result. create()
 * and the public constructor only store the module and the providers, so nothing is built until
 * get() runs. The factory keeps no instance, so every get() returns whatever the module method
 * yields for a fresh round of provider lookups.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.GoogleRemoteMediaParser;
import com.sylavel.newskit.data.repository.repositories.GoogleRemoteMediaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory implements Factory<GoogleRemoteMediaRepository> {
  private final NewsKitDynamicProviderDefaultsModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * Resolved again on each get(), so the parser handed to the repository is whatever this provider
   * returns at that moment.
   */
  private final Provider<GoogleRemoteMediaParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory(NewsKitDynamicProviderDefaultsModule module, Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<GoogleRemoteMediaParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public GoogleRemoteMediaRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order. If
    // one throws, the later ones are never asked and no repository is built.
    return provideAutomotiveRepository(module, appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<GoogleRemoteMediaParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  public static GoogleRemoteMediaRepository provideAutomotiveRepository(NewsKitDynamicProviderDefaultsModule instance, NKAppConfig appConfig, MemoryCache memoryCache, Network network, GoogleRemoteMediaParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // repository reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAutomotiveRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
