/*
 * Dagger factory for the media FileRepository. It holds one provider per dependency, and on each
 * get() resolves all seven and passes them with the FileModule to the module's
 * provideMediaFileRepository method. The static create builds the factory for the component, while
 * the static provideMediaFileRepository lets callers that already hold the dependencies skip the
 * providers.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideMediaFileRepositoryFactory implements Factory<FileRepository> {
  private final FileModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * Supplies the SavedFileParser handed to the repository.
   */
  private final Provider<SavedFileParser> parserProvider;

  /**
   * Supplies the PersistenceManager the repository is built with. Which binding this is, media or
   * otherwise, is decided by the component wiring, not here.
   */
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  /**
   * The seven providers have distinct generic types, so passing two of them in the wrong order
   * fails to compile rather than wiring the wrong dependency.
   */
  public FileModule_ProvideMediaFileRepositoryFactory(FileModule module,
      Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<SavedFileParser> parserProvider,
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
  public FileRepository get() {
    // Arguments are evaluated left to right, so the providers are resolved in declaration order.
    // If one throws, the providers after it and the module method are not called. No result is
    // cached, so every call yields whatever the module method returns for a fresh set of
    // dependencies.
    return provideMediaFileRepository(module, appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  public static FileModule_ProvideMediaFileRepositoryFactory create(FileModule module,
      Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<SavedFileParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    return new FileModule_ProvideMediaFileRepositoryFactory(module, appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  public static FileRepository provideMediaFileRepository(FileModule module,
      NKAppConfig appConfig, MemoryCache memoryCache, Network network, SavedFileParser parser,
      PersistenceManager persistenceManager, TimeProvider timeProvider,
      ConfigProvider configProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // the returned FileRepository is never null.
    return Preconditions.checkNotNullFromProvides(module.provideMediaFileRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider));
  }
}
