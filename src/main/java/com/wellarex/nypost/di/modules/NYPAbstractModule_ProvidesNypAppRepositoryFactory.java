/*
 * Builds the app repository on each get(): the eight stored providers are each asked for a value,
 * and those values go in the same order to the static providesNypAppRepository method on
 * NYPAbstractModule. A null result is turned into an exception rather than handed to the caller.
 * The factory keeps no result of its own, so repeated get() calls reach the module method each
 * time.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.repositories.app.NYPAppRepository;
import com.wellarex.nypost.ui.deeplink.DeeplinkMappingHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNypAppRepositoryFactory implements Factory<NYPAppRepository> {
  /**
   * Providers are kept unresolved so that no dependency is built until get() runs; none is read in
   * the constructor.
   */
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<AppParser> appParserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<DeeplinkMappingHelper> deeplinkMappingHelperProvider;

  public NYPAbstractModule_ProvidesNypAppRepositoryFactory(Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<AppParser> appParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider, Provider<DeeplinkMappingHelper> deeplinkMappingHelperProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.appParserProvider = appParserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.deeplinkMappingHelperProvider = deeplinkMappingHelperProvider;
  }

  /**
   * Resolves all eight providers left to right before the module method is entered, so a failure
   * in any of them stops construction before the repository is made.
   */
  @Override
  public NYPAppRepository get() {
    return providesNypAppRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), appParserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get(), deeplinkMappingHelperProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same providers in the same order.
   */
  public static NYPAbstractModule_ProvidesNypAppRepositoryFactory create(Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<AppParser> appParserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider, Provider<DeeplinkMappingHelper> deeplinkMappingHelperProvider) {
    return new NYPAbstractModule_ProvidesNypAppRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, appParserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider, deeplinkMappingHelperProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the values; the argument order
   * must match the module method, and a null return raises a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static NYPAppRepository providesNypAppRepository(NKAppConfig appConfig, MemoryCache memoryCache, Network network, AppParser appParser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider, DeeplinkMappingHelper deeplinkMappingHelper) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNypAppRepository(appConfig, memoryCache, network, appParser, persistenceManager, timeProvider, configProvider, deeplinkMappingHelper));
  }
}
