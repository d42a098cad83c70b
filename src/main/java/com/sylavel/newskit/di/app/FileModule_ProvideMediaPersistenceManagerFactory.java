/*
 * Dagger factory for the media PersistenceManager. On each get() it resolves a StorageProvider, a
 * cache directory File, a StatFsProvider and a DomainKeyProvider, then passes them with the
 * FileModule to provideMediaPersistenceManager.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FileModule_ProvideMediaPersistenceManagerFactory implements Factory<PersistenceManager> {
  private final FileModule module;

  private final Provider<StorageProvider> storageProvider;

  /**
   * Provider of a plain File. Which File binding it resolves to is set by how the component builds
   * this factory, not by this class.
   */
  private final Provider<File> fileCacheDirectoryProvider;

  private final Provider<StatFsProvider> statFsProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public FileModule_ProvideMediaPersistenceManagerFactory(FileModule module,
      Provider<StorageProvider> storageProvider, Provider<File> fileCacheDirectoryProvider,
      Provider<StatFsProvider> statFsProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
    this.statFsProvider = statFsProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public PersistenceManager get() {
    // Providers are resolved left to right in parameter order, and each call repeats the
    // resolution and the module call. An exception from any provider aborts before the module
    // method runs.
    return provideMediaPersistenceManager(module, storageProvider.get(), fileCacheDirectoryProvider.get(), statFsProvider.get(), domainKeyProvider.get());
  }

  public static FileModule_ProvideMediaPersistenceManagerFactory create(FileModule module,
      Provider<StorageProvider> storageProvider, Provider<File> fileCacheDirectoryProvider,
      Provider<StatFsProvider> statFsProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    return new FileModule_ProvideMediaPersistenceManagerFactory(module, storageProvider, fileCacheDirectoryProvider, statFsProvider, domainKeyProvider);
  }

  /**
   * Static entry point for callers that already hold the four dependencies and need no Provider
   * wrappers.
   */
  public static PersistenceManager provideMediaPersistenceManager(FileModule module,
      StorageProvider storageProvider, File fileCacheDirectory, StatFsProvider statFsProvider,
      DomainKeyProvider domainKeyProvider) {
    // A null result from the module surfaces here as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideMediaPersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider));
  }
}
