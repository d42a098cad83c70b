/*
 * Builds the PersistenceManager from four inputs: a StorageProvider, a cache directory File, a
 * StatFsProvider and a DomainKeyProvider. get() resolves them in that order and passes them,
 * together with the module, to the static providePersistenceManager. That method delegates to the
 * module and throws on a null result. The constructor and create only capture references, and no
 * provider is touched before get(). DomainKeyProvider is also an input of the StorageProvider
 * factory in this package, so both persistence bindings share that key type.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class NYPApplicationCacheModule_ProvidePersistenceManagerFactory implements Factory<PersistenceManager> {
  private final NYPApplicationCacheModule module;

  private final Provider<StorageProvider> storageProvider;

  /**
   * This directory reaches the module as fileCacheDirectory and is supplied separately from the
   * base directory that the DiskCache factory takes.
   */
  private final Provider<File> fileCacheDirectoryProvider;

  private final Provider<StatFsProvider> statFsProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public NYPApplicationCacheModule_ProvidePersistenceManagerFactory(
      NYPApplicationCacheModule module,
      Provider<StorageProvider> storageProvider,
      Provider<File> fileCacheDirectoryProvider,
      Provider<StatFsProvider> statFsProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
    this.statFsProvider = statFsProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public PersistenceManager get() {
    // Java evaluates these arguments left to right, so if an earlier provider throws, the later
    // ones are never asked for a value.
    return providePersistenceManager(module, storageProvider.get(), fileCacheDirectoryProvider.get(), statFsProvider.get(), domainKeyProvider.get());
  }

  public static NYPApplicationCacheModule_ProvidePersistenceManagerFactory create(
      NYPApplicationCacheModule module,
      Provider<StorageProvider> storageProvider,
      Provider<File> fileCacheDirectoryProvider,
      Provider<StatFsProvider> statFsProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    return new NYPApplicationCacheModule_ProvidePersistenceManagerFactory(
        module, storageProvider, fileCacheDirectoryProvider, statFsProvider, domainKeyProvider);
  }

  public static PersistenceManager providePersistenceManager(NYPApplicationCacheModule instance, StorageProvider storageProvider, File fileCacheDirectory, StatFsProvider statFsProvider, DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider));
  }
}
