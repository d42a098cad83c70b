/*
 * Assembles a PersistenceManager for Dagger from four dependencies: a StorageProvider, a cache
 * directory File, a StatFsProvider and a DomainKeyProvider. get() resolves each from its provider
 * in that order. It passes them to DataModule.providePersistenceManager through the static
 * providePersistenceManager, which rejects null. The directory arrives as a plain Provider<File>,
 * so which File is injected depends on how the component binds that provider.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvidePersistenceManagerFactory implements Factory<PersistenceManager> {
  private final DataModule module;

  private final Provider<StorageProvider> storageProvider;

  /**
   * Supplies the File given to the module as fileCacheDirectory, fetched fresh on every get().
   */
  private final Provider<File> fileCacheDirectoryProvider;

  private final Provider<StatFsProvider> statFsProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public DataModule_ProvidePersistenceManagerFactory(DataModule module,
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
    // All four providers run before the module method. If any of them throws, construction stops
    // and the providers after it are not called.
    return providePersistenceManager(module, storageProvider.get(), fileCacheDirectoryProvider.get(), statFsProvider.get(), domainKeyProvider.get());
  }

  public static DataModule_ProvidePersistenceManagerFactory create(DataModule module,
      Provider<StorageProvider> storageProvider, Provider<File> fileCacheDirectoryProvider,
      Provider<StatFsProvider> statFsProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    return new DataModule_ProvidePersistenceManagerFactory(module, storageProvider, fileCacheDirectoryProvider, statFsProvider, domainKeyProvider);
  }

  public static PersistenceManager providePersistenceManager(DataModule instance,
      StorageProvider storageProvider, File fileCacheDirectory, StatFsProvider statFsProvider,
      DomainKeyProvider domainKeyProvider) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider));
  }
}
