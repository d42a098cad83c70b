/*
 * Supplies an AppRepository by gathering seven dependencies from stored Providers and passing them
 * to the module's providesAppRepository. These are the app config, a memory cache, a network, an
 * app parser, a persistence manager, a time provider and a config provider. The constructor and
 * create only store the module and the providers. On each call, get() resolves every provider in
 * the listed order, then the static providesAppRepository invokes the module and rejects a null
 * repository.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<AppParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  // Stores references only; no provider is invoked until get() runs.
  public ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider,
      Provider<AppParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppRepository get() {
    // Java evaluates arguments left to right, so appConfigProvider is queried first and
    // configProvider last. If any provider throws, the later ones are not queried and the module
    // is not called.
    return providesAppRepository(module, appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider,
      Provider<AppParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  // Being static, this can be called with dependencies that are already resolved, without
  // constructing the factory. The arguments are forwarded in the same order to the module method.
  public static AppRepository providesAppRepository(
      ScreenKitDynamicProviderDefaultsModule instance, SKAppConfig appConfig, MemoryCache memoryCache,
      Network network, AppParser parser, PersistenceManager persistenceManager,
      TimeProvider timeProvider, ConfigProvider configProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so every
    // AppRepository from this factory is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
